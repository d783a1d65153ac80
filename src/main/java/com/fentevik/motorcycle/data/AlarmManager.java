/*
 * Keeps the app-wide count of unread alarms as observable LiveData; callers change it by a delta
 * or reset it, and a reset also clears the shown push notifications.
 */
package com.fentevik.motorcycle.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.di.AppScope;

import javax.inject.Inject;

@AppScope
public class AlarmManager {
    private final MutableLiveData<Integer> unreadAlarmCount = new MutableLiveData<>();

    @Inject
    public AlarmManager() {
        unreadAlarmCount.setValue(0);
    }

    public LiveData<Integer> getUnreadAlarmCountLiveData() {
        return unreadAlarmCount;
    }

    public void changeUnreadAlarmCount(int changeCount) {
        // getValue is never null here because the constructor seeds 0; a negative delta lowers the
        // count, e.g. 3 + (-1) gives 2; setValue must run on the main thread.
        unreadAlarmCount.setValue(unreadAlarmCount.getValue() + changeCount);
    }

    public void clearUnreadAlarm() {
        unreadAlarmCount.setValue(0);
        App.app().getJPushManager().clearAllNotification();
    }
}

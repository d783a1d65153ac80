package com.fentevik.motorcycle.compo;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Alarm;
import com.fentevik.motorcycle.data.api.model.JPushJson;
import com.fentevik.motorcycle.view.activity.AlarmActivity;
import com.fentevik.motorcycle.view.activity.AlarmDetailActivity;

/**
 * Forwards tag and alias operation results to JPushManager. getAllTags there waits for a result
 * with a matching sequence number. A pushed alarm counts as unread until seen; opening its
 * notification shows it.
 */
public class JPushMessageReceiver
        extends cn.jpush.android.service.JPushMessageReceiver
{
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        App.app().getJPushManager().onJpushMessage(jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        App.app().getJPushManager().onJpushMessage(jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        App.app().getJPushManager().onJpushMessage(jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        App.app().getAlarmManager().changeUnreadAlarmCount(1);
    }

    /**
     * The extras' "data" holds the alarm's JSON. Without a readable alarm the alarm list opens.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        Alarm alarm = JPushJson.parseToDataObject(App.app().getAppComponent().getGson(), message.notificationExtras, Alarm.class);
        if (alarm != null) {
            AlarmDetailActivity.start(context, alarm, true);
        } else {
            AlarmActivity.start(context);
        }
    }
}

/*
 * Wraps four kinds of list-row data (a stored alarm, an alarm report entry, a service expiry
 * notice and a maintenance notice) behind one set of text getters, so the item_alarm row layout
 * used by the fragments here can show any of them. The base constructor takes the application
 * context and the default unit helper from App. Each subclass then formats its own data into a
 * title, a subtitle and two detail lines through string resources and UnitHelper. Only AlarmReport
 * supplies a click listener, which forwards the click as an Event on a LiveData owned by the
 * caller; the other subclasses keep the base's null.
 */
package com.fentevik.motorcycle.ui.alarm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.AlarmReportData;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.ExpireMessageData;
import com.fentevik.motorcycle.data.api.model.MaintainMessageData;
import com.fentevik.motorcycle.ui.analyze.ReportItemViewModel;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.UnitHelper;

import java.util.Date;

public abstract class AlarmItemViewModel {
    protected final Context mAppContext;
    protected final UnitHelper mUnitHelper;

    /**
     * Alarm rows receive the caller's flag, so toggling it affects every row built with that same
     * instance. The other subclasses each create their own flag, set to false, which nothing in
     * this file changes.
     */
    public final ObservableBoolean editing;

    /**
     * Reads the context and unit helper from the App singleton during construction, so App must
     * already be set up before any row is built.
     */
    public AlarmItemViewModel(ObservableBoolean editing) {
        this.editing = editing;
        mAppContext = App.app().getContext();
        mUnitHelper = App.app().getDefaultUnitHelper();
    }

    /**
     * Returns null by default, which gives a row no click handling; only AlarmReport overrides
     * this.
     */
    public View.OnClickListener getItemClickListener() {
        return null;
    }

    public abstract CharSequence getTitleText();

    public abstract CharSequence getSubtitleText();

    public abstract CharSequence getFirstItemText();

    public abstract CharSequence getSecondItemText();

    public static class Alarm extends AlarmItemViewModel {

        /**
         * The fully qualified name is needed because this nested class is itself called Alarm and
         * shadows the model type.
         */
        private com.fentevik.motorcycle.data.api.model.Alarm mAlarm;

        public Alarm(ObservableBoolean editing, com.fentevik.motorcycle.data.api.model.Alarm alarm) {
            super(editing);
            mAlarm = alarm;
        }

        @Override
        public CharSequence getTitleText() {
            return mAlarm.getDeviceName();
        }

        @Override
        public CharSequence getSubtitleText() {
            // Android's getString formats the device id into the car_imei resource the same way
            // String.format does.
            return mAppContext.getString(R.string.car_imei, mAlarm.getDeviceId());
        }

        @Override
        public CharSequence getFirstItemText() {
            // UnitHelper builds the name from the whole alarm. AlarmReport differs: it uses the
            // report's name string directly.
            return mAppContext.getString(R.string.alarm_name, mUnitHelper.toAlarmName(mAlarm));
        }

        @Override
        public CharSequence getSecondItemText() {
            return mAppContext.getString(R.string.alarm_time, mUnitHelper.toTime(mAlarm.getEventTime()));
        }

        public com.fentevik.motorcycle.data.api.model.Alarm getAlarm() {
            return mAlarm;
        }
    }

    public static class AlarmReport extends AlarmItemViewModel implements ReportItemViewModel {

        private Device mDevice;
        private AlarmReportData mAlarmData;
        private MutableLiveData<Event<AlarmReport>> mItemClickEvent;
        /**
         * The lambda reads mItemClickEvent when a click happens, not when this field is
         * initialised, so it sees the value the constructor assigns later. Each click wraps this
         * row in a new Event and sets it on the caller's LiveData. setValue must run on the main
         * thread, and click callbacks do.
         */
        private View.OnClickListener mItemClickListener = v -> mItemClickEvent.setValue(new Event<>(this));


        public AlarmReport(Device device, AlarmReportData alarmReportData, MutableLiveData<Event<AlarmReport>> clickEvent) {
            super(new ObservableBoolean(false));
            mDevice = device;
            mAlarmData = alarmReportData;
            mItemClickEvent = clickEvent;
        }

        @Override
        public View.OnClickListener getItemClickListener() {
            return mItemClickListener;
        }

        /**
         * Builds a model Alarm from the device and the report data so that a report row can be
         * handled like a stored alarm. The device name is turned into plain text with toString,
         * and the remaining arguments are fixed literals.
         */
        public com.fentevik.motorcycle.data.api.model.Alarm toAlarm() {
            return new com.fentevik.motorcycle.data.api.model.Alarm(0,
                    mDevice.getDeviceId(),
                    mDevice.getNameText().toString(),
                    mAlarmData.getType(),
                    mAlarmData.getName(),
                    mAlarmData.getLat(),
                    mAlarmData.getLng(),
                    mAlarmData.getAngle(),
                    0,
                    mAlarmData.getSpeed(),
                    mAlarmData.getDeviceState(),
                    1,
                    mAlarmData.getEventTime());
        }

        @Override
        public Date getTime() {
            return mAlarmData.getEventTime();
        }

        @Override
        public CharSequence getTitleText() {
            return mDevice.getNameText();
        }

        @Override
        public CharSequence getSubtitleText() {
            return mAppContext.getString(R.string.car_imei, mDevice.getDeviceId());
        }

        @Override
        public CharSequence getFirstItemText() {
            return mAppContext.getString(R.string.alarm_name, mAlarmData.getName());
        }

        @Override
        public CharSequence getSecondItemText() {
            return mAppContext.getString(R.string.alarm_time, mUnitHelper.toTime(mAlarmData.getEventTime()));
        }
    }

    public static class Expire extends AlarmItemViewModel {
        private ExpireMessageData mExpireData;


        public Expire(ExpireMessageData expireData) {
            super(new ObservableBoolean(false));
            mExpireData = expireData;
        }

        @Override
        public CharSequence getTitleText() {
            return mExpireData.getDeviceName();
        }

        @Override
        public CharSequence getSubtitleText() {
            // Expiry rows have no subtitle, so an empty string is returned rather than null.
            return "";
        }

        @Override
        public CharSequence getFirstItemText() {
            return mAppContext.getString(R.string.register_time_f, mUnitHelper.toTime(mExpireData.getRegisterTime()));
        }

        @Override
        public CharSequence getSecondItemText() {
            return mAppContext.getString(R.string.expire_time_f, mUnitHelper.toTime(mExpireData.getExpireTime()));
        }
    }

    public static class Maintain extends AlarmItemViewModel {
        private MaintainMessageData mMaintainData;

        public Maintain(MaintainMessageData maintainData) {
            super(new ObservableBoolean(false));
            mMaintainData = maintainData;
        }

        public MaintainMessageData getMaintainData() {
            return mMaintainData;
        }

        @Override
        public CharSequence getTitleText() {
            return mMaintainData.getDeviceName();
        }

        @Override
        public CharSequence getSubtitleText() {
            // The subtitle is the current mileage, converted by UnitHelper into a distance and
            // rendered with toString.
            return mUnitHelper.asDistance(mMaintainData.getMileage()).toString();
        }

        @Override
        public CharSequence getFirstItemText() {
            return mAppContext.getString(R.string.maintain_next_mileage, mUnitHelper.asDistance(mMaintainData.getNextMileage()).toString());
        }

        @Override
        public CharSequence getSecondItemText() {
            // The next maintenance is shown as a simple date, not as the full time used by the
            // alarm rows.
            return mAppContext.getString(R.string.maintain_next_time, mUnitHelper.toSimpleDate(mMaintainData.getTime()));
        }
    }
}

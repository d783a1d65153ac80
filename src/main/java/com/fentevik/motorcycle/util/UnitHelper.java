/*
 * Turns readings, dates and durations into display text, taking units and placeholder words from
 * the string resources of the Context given at construction. Number methods return a NumUnit that
 * pairs a formatted number with a unit string. Date methods return plain strings from
 * SimpleDateFormat objects that each instance builds once with the default locale. The older
 * string methods such as toSpeed and toDistance reuse the NumUnit methods, and subclasses override
 * them to swap in placeholders. getLastTime is static and reads its strings from the application
 * context instead.
 */
package com.fentevik.motorcycle.util;

import android.content.Context;

import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Alarm;
import com.fentevik.motorcycle.data.api.model.Device;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UnitHelper {
    /**
     * Protected so subclasses can fetch their own placeholder strings from the same resources.
     */
    protected Context mContext;
    private static final String TEMPLATE_DATETIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String TEMPLATE_DATETIME_SECOND2 = "MM-dd HH:mm:ss";
    private static final String TEMPLATE_DATETIME = "yyyy/MM/dd HH:mm";
    private static final String TEMPLATE_DATE = "MM-dd";
    private static final String TEMPLATE_HHMM = "HH:mm";
    private static final String TEMPLATE_HHMMSS = "HH:mm:ss";
    private static final String TEMPLATE_DATE2 = "yyyy/MM/dd";
    private static final String TEMPLATE_DATE3 = "yyyy/M/d";

    private static final String TEMPLATE_DAY = "dd";

    /**
     * Each helper owns its own formatter objects, built once per instance and reused on every
     * call.
     */
    private final DateFormat mDateTimeFormatSecond = new SimpleDateFormat(TEMPLATE_DATETIME_SECOND, Locale.getDefault());
    private final DateFormat mDateTimeFormatSecond2 = new SimpleDateFormat(TEMPLATE_DATETIME_SECOND2, Locale.getDefault());
    private final DateFormat mDateTimeFormat = new SimpleDateFormat(TEMPLATE_DATETIME, Locale.getDefault());
    private final DateFormat mDateFormat = new SimpleDateFormat(TEMPLATE_DATE, Locale.getDefault());
    private final DateFormat mHHMMFormat = new SimpleDateFormat(TEMPLATE_HHMM, Locale.getDefault());
    private final DateFormat mHHMMSSFormat = new SimpleDateFormat(TEMPLATE_HHMMSS, Locale.getDefault());
    private final DateFormat mDateFormat2 = new SimpleDateFormat(TEMPLATE_DATE2, Locale.getDefault());
    private final DateFormat mDayFormat = new SimpleDateFormat(TEMPLATE_DAY, Locale.getDefault());

    /**
     * "0" prints whole numbers, while "0.0" and "0.00" always print one or two decimals, so 3.5
     * shows as "3.5" or "3.50".
     */
    private final DecimalFormat mIntFormat = new DecimalFormat("0");
    private final DecimalFormat mOneFloatFormat = new DecimalFormat("0.0");
    private final DecimalFormat mTwoFloatFormat = new DecimalFormat("0.00");


    /**
     * Parallel arrays. Entry i divides the previous unit into the next (seconds to minutes,
     * minutes to hours, hours to days), and DURATION_UNITS[i] is the abbreviation for the unit
     * reached after that division.
     */
    private static int[] DURATION_FACTORS = {60, 60, 24};
    private static int[] DURATION_UNITS = {R.string.unit_minute_abbr, R.string.unit_hour_abbr, R.string.unit_day_abbr};

    public UnitHelper(Context context) {
        mContext = context;
    }


    public NumUnit asDistance(double km) {
        // Whole kilometres print without decimals and everything else with two, so 12.0 gives "12"
        // and 3.5 gives "3.50".
        DecimalFormat format = km == (int) km ? mIntFormat : mTwoFloatFormat;

        return new NumUnit(format.format(km), mContext.getString(R.string.unit_km));
    }

    public NumUnit asDistanceAdjustSixCell(double km) {
        // Values strictly between 0 and 10000 get one decimal, so 123.4 stays "123.4". Zero,
        // negatives and values of 10000 or more drop decimals, so 12000 gives "12000".
        DecimalFormat format = km > 0 && km < 10000 ? mOneFloatFormat : mIntFormat;
        return new NumUnit(format.format(km), mContext.getString(R.string.unit_km));
    }

    public NumUnit asDistanceMaybeZero(double km, int less_than_one_factor) {
        // Only an exact zero with a positive factor shows the less-than-one text, and the factor's
        // size is otherwise ignored. Every other input goes through asDistance.
        if (less_than_one_factor > 0 && km == 0) {
            return new NumUnit(mContext.getString(R.string.less_one), mContext.getString(R.string.unit_km));
        } else {
            return asDistance(km);
        }
    }

    public NumUnit asDistanceAutoUnit(long meter) {
        // Under 1000 the raw metre count is shown, so 999 gives "999" with the metre unit. 1500
        // becomes 1.5 km and prints "1.50", while 2000 prints "2".
        if (meter<1000) {
            return new NumUnit(Long.toString(meter), mContext.getString(R.string.unit_m));
        } else {
            return asDistance(meter / 1000.0);
        }
    }

    public NumUnit asSpeed(int km_h) {
        return new NumUnit((mIntFormat.format(km_h)), mContext.getString(R.string.unit_km_h));
    }

    public NumUnit asVoltage(float f) {
        return new NumUnit(mTwoFloatFormat.format(f), mContext.getString(R.string.unit_voltage));
    }

    public NumUnit asLiter(float f) {
        return new NumUnit(mTwoFloatFormat.format(f), mContext.getString(R.string.unit_liter));
    }

    public NumUnit asPercent100(float f) {
        return new NumUnit(mIntFormat.format(f), mContext.getString(R.string.unit_percent));
    }

    public String toHHMM(Date date) {
        return mHHMMFormat.format(date);
    }

    public String toHHMMSS(Date date) {
        return mHHMMSSFormat.format(date);
    }

    /**
     * A null date yields the placeholder text instead of a formatted value; toHHMM, toHHMMSS,
     * toTimeSecond2 and toSimpleDate have no such null check.
     */
    public String toTime(Date date) {
        if (date == null) {
            return mContext.getString(R.string.default_time);
        } else {
            return mDateTimeFormat.format(date);
        }
    }

    public String toTimeSecond(Date date) {
        if (date == null) {
            return mContext.getString(R.string.default_time_with_second);
        } else {
            return mDateTimeFormatSecond.format(date);
        }
    }


    public String toTimeSecond2(Date date) {
        return mDateTimeFormatSecond2.format(date);
    }

    public NumUnit asTemp(float f) {
        return new NumUnit(mOneFloatFormat.format(f), mContext.getString(R.string.unit_celsius));

    }

    @Deprecated
    public String toSpeed(int km_h) {
        // Joins number and unit with a space, whereas toDistanceWithoutSpace uses the no-argument
        // toString of NumUnit.
        return asSpeed(km_h).toString(" ");
    }

    @Deprecated
    public String toDistance(double km) {
        return asDistance(km).toString(" ");
    }

    public String toDistanceWithoutSpace(double km) {
        return asDistance(km).toString();
    }

    public String toDate(Date date) {
        // Only exact matches count: the date must equal the instant TimeUtil.today() returns, or
        // that instant minus 86,400,000 ms, to get the today or yesterday word. Any other time
        // falls through to the "MM-dd" pattern, and a null date throws NullPointerException at
        // getTime().
        long todayMillis = TimeUtil.today().getTime();
         if (date.getTime() == todayMillis) {
            return mContext.getString(R.string.today);
        } else if (date.getTime() == todayMillis - 24 * 60 * 60 * 1000L) {
            return mContext.getString(R.string.yesterday);
        } else {
            return mDateFormat.format(date);
        }
    }

    public String toSimpleDate(Date date) {
        return mDateFormat2.format(date);
    }

    public String toDay(Date date) {
        return mDayFormat.format(date);
    }

    /**
     * Returns the alarm's own name unchanged; a null alarm throws NullPointerException.
     */
    public String toAlarmName(Alarm alarm) {
        return alarm.getName();
    }

    public String toDurationByMinuteWithAbout(int minute) {
        // Converts minutes to seconds and prefixes the "about" text.
        return mContext.getString(R.string.about) + toDurationBySecond(minute*60);
    }

    public String toDurationWithAbout(int seconds) {
        return mContext.getString(R.string.about) + toDurationBySecond(seconds);
    }

    public String toDurationBySecond(int seconds) {
        // A float keeps fractions across the repeated divisions, so each step rounds the true
        // value rather than an already rounded one.
        float time = seconds;

        // Anything under 60 seconds, including zero and negative input, becomes "<1" with the
        // minute abbreviation.
        if (seconds < DURATION_FACTORS[0]) {
            return "<1" + mContext.getString(DURATION_UNITS[0]);
        } else {
            // Each pass divides into the next unit and rounds; if the rounded value reaches the
            // next factor, it moves up one more unit. 3000 s gives 50 min, and 7200 s gives 120
            // min and then 2 hours. 3570 s is 59.5 min, which rounds to 60 and moves up to 0.99 h,
            // shown as 1 hour, while 90000 s reaches 25 hours and moves up to 1 day.
            for (int i = 0; i < DURATION_FACTORS.length; i++) {
                time /= DURATION_FACTORS[i];
                int intTime = Math.round(time);
                // On the last index the first test fails, so the loop always returns there and the
                // throw below is never reached. Days are not converted further, so 60 days prints
                // as 60 days.
                if (i < DURATION_FACTORS.length - 1 && intTime >= DURATION_FACTORS[i + 1]) {
                    continue;
                } else {
                    return intTime + mContext.getString(DURATION_UNITS[i]);
                }
            }
        }

        throw new IllegalStateException("理论上来说不可能跑到这里");
    }



    /**
     * 获取最后接收时间
     */
    public static String getLastTime(Device device) {
        // Being static, the method has no instance context and reads strings from the application
        // context.
        Context context = App.app().getContext();
        if (device == null)
            return context.getString(R.string.unkown);
        if (device.getReceiveTime() == null)
            return context.getString(R.string.unkown);
        // Seconds elapsed since the device's last receive time; day, hour and min below are
        // truncated whole counts of that same span.
        long currentTime = (TimeUtil.now().getTime() - device.getReceiveTime().getTime()) / 1000;
        long day = currentTime / (24 * 60 * 60);
        long hour = currentTime / (60 * 60);
        long min = currentTime / 60;
        // Every path below either returns or overwrites unit. Thresholds use strict greater-than:
        // up to 600 s, and any negative span from a future receive time, reads as just now. 601 to
        // 3600 s shows minutes, up to 86400 s shows hours, up to 2,592,000 s shows days, and
        // anything longer shows the receive date. For example, 5400 s gives hour = 1, so " 1" plus
        // the hour unit.
        String unit = context.getString(R.string.unkown);
        // 状态为空提示未知
        if (device.getState() == DeviceState.EMPTY) {
            return context.getString(R.string.unkown);
        }
        // 离线时间为0提示刚刚
        if (currentTime == 0) {
            return context.getString(R.string.offling_time_date, context.getString(R.string.just_now));
        }
        // 离线时间不超过10分钟提示刚刚
        if (currentTime > 10 * 60) {
            // 离线时间超过1小时
            if (currentTime > 60 * 60) {
                // 离线时间超过1天
                if (currentTime > 24 * 60 * 60) {
                    // 离线时间超过30天显示日期
                    if (currentTime > 60 * 60 * 24 * 30) {
                        // Built per call because the static method cannot use the instance
                        // formatters; "yyyy/M/d" drops leading zeros.
                        SimpleDateFormat dateFmt = new SimpleDateFormat(TEMPLATE_DATE3, Locale.getDefault());
                        String date = dateFmt.format(device.getReceiveTime());
                        unit = context.getString(R.string.offling_time_date, date);
                        return unit;
                    } else {
                        unit = " " + day + context.getString(R.string.unit_day);
                    }
                } else {
                    unit = " " + hour + context.getString(R.string.unit_hour);
                }
            } else {
                unit = " " + min + context.getString(R.string.unit_minute);
            }
        } else {
            return context.getString(R.string.offling_time_date, context.getString(R.string.just_now));
        }
        // The minute, hour and day cases are wrapped in offling_time, unlike the date and just-now
        // cases, which use offling_time_date.
        return context.getString(R.string.offling_time, unit);
    }

    /**
     * Returns its argument unchanged here; subclasses override it to substitute a placeholder.
     */
    public CharSequence toSelf(CharSequence charSequence) {
        return charSequence;
    }
}

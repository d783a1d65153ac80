package cn.selrora.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关的方法, 都以本地时区计算<br/>
 */
public class TimeUtil {

    public static Date now() {
        return new Date();
    }

    public static Calendar nowC() {
        return Calendar.getInstance();
    }

    public static long nowLong() {
        return System.currentTimeMillis();
    }

    /**
     * 00:00:00.000 of today.
     */
    public static Date today() {
        return long2cNoHMS(nowLong()).getTime();
    }

    /**
     * Offset of the local time zone from UTC at this moment, in minutes east of UTC (e.g. 480 for
     * UTC+8, -300 for UTC-5).
     */
    public static int timeZoneOffset() {
        return TimeZone.getDefault().getOffset(nowLong()) / 60_000;
    }

    public static Calendar long2c(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    /**
     * The calendar at 00:00:00.000 of time's day.
     */
    public static Calendar long2cNoHMS(long time) {
        Calendar c = long2c(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * 00:00:00.000 of date's day.
     */
    public static Date date2dateNoHMS(Date date) {
        return long2cNoHMS(date.getTime()).getTime();
    }

    /**
     * The start of the period of calendarField (Calendar.MONTH or Calendar.YEAR; others give the
     * start of the day) that holds time, e.g. MONTH gives 00:00 of the 1st.
     */
    public static long long2longPeriodStart(long time, int calendarField) {
        Calendar c = long2cNoHMS(time);
        switch (calendarField) {
            case Calendar.YEAR:
                c.set(Calendar.DAY_OF_YEAR, 1);
                break;
            case Calendar.MONTH:
                c.set(Calendar.DAY_OF_MONTH, 1);
                break;
            default:
                break;
        }
        return c.getTimeInMillis();
    }

    public static String date2str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

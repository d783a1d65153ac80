package com.fentevik.motorcycle.data.api.tg;

/**
 * The days a device has trips on, counted in the time zone tz (minutes east of UTC, as
 * TimeUtil.timeZoneOffset gives it).
 */
public class CalendarDateParams {
    private String devId;
    private int tz;

    public CalendarDateParams(String devId, int tz) {
        this.devId = devId;
        this.tz = tz;
    }
}

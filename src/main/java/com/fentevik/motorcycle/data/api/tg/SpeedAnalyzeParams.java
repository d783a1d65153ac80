package com.fentevik.motorcycle.data.api.tg;

import java.util.Date;

/**
 * The speed distribution of a device in a time range, named in the language lang.
 */
public class SpeedAnalyzeParams {
    private String devId;
    private Date startTime;
    private Date endTime;
    private String lang;

    public SpeedAnalyzeParams(String devId, Date startTime, Date endTime, String lang) {
        this.devId = devId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lang = lang;
    }
}

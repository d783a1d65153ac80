package com.fentevik.motorcycle.data.api.tg;

import java.util.Date;

/**
 * The track points of a device in a time range.
 */
public class JourneyHistoryParams {
    private String devId;
    private Date startTime;
    private Date endTime;

    public JourneyHistoryParams(String devId, Date startTime, Date endTime) {
        this.devId = devId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

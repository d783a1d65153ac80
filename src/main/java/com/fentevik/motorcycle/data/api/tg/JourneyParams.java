package com.fentevik.motorcycle.data.api.tg;

import java.util.Date;

/**
 * One page (from 1) of the trips of a device in a time range, as journeyRx asks with separate
 * parameters.
 */
public class JourneyParams {
    private String devId;
    private Date startTime;
    private Date endTime;
    private int page;
    private int rows;

    public JourneyParams(String devId, Date startTime, Date endTime, int page, int rows) {
        this.devId = devId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
        this.rows = rows;
    }
}

package com.fentevik.motorcycle.data.api.tg;

import java.util.Date;

/**
 * The query of a report (temperature, oil, over-speed, parking): a device and a time range, and
 * optionally a page ("page" from 1, of "rows" rows; all rows when absent).
 */
public class ReportParams {
    private String devId;
    private Date startTime;
    private Date endTime;
    private Integer page;
    private Integer rows;

    public ReportParams(String devId, Date startTime, Date endTime) {
        this.devId = devId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ReportParams(String devId, Date startTime, Date endTime, int page, int rows) {
        this(devId, startTime, endTime);
        this.page = page;
        this.rows = rows;
    }

    /**
     * The same query, for a subclass that adds to it.
     */
    protected ReportParams(ReportParams params) {
        devId = params.devId;
        startTime = params.startTime;
        endTime = params.endTime;
        page = params.page;
        rows = params.rows;
    }
}

package com.fentevik.motorcycle.data.api.tg;

import java.util.Date;

/**
 * The recordings of a camera channel of a device in a time range.
 */
public class RecordListParams {
    private String devId;
    private int chn;
    private Date startTime;
    private Date endTime;

    public RecordListParams(String devId, int chn, Date startTime, Date endTime) {
        this.devId = devId;
        this.chn = chn;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

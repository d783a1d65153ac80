package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.data.api.model.RecordData;

import java.util.Date;

/**
 * Plays a recording from a time within it to its end.
 */
public class RecordPlayParams {
    private String devId;
    private int chn;
    private Date startTime;
    private Date endTime;

    public RecordPlayParams(String devId, RecordData record, Date startTime) {
        this.devId = devId;
        this.chn = record.getChannelId();
        this.startTime = startTime;
        this.endTime = record.getEntTime();
    }
}

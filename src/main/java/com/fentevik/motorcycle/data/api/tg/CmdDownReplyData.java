package com.fentevik.motorcycle.data.api.tg;

/**
 * The reply to the command sent to the device with this request id (time).
 */
public class CmdDownReplyData {
    private String devId;
    private int time;

    public CmdDownReplyData(String devId, int time) {
        this.devId = devId;
        this.time = time;
    }
}

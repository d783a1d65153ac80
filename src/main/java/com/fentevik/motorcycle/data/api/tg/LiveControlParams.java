package com.fentevik.motorcycle.data.api.tg;

/**
 * A control of the live stream of a camera channel: type 0 switches it to the main (HD) stream,
 * 1 to the sub (SD) stream.
 */
public class LiveControlParams {
    private String devId;
    private int chn;
    private int type;

    public LiveControlParams(String devId, int chn, int type) {
        this.devId = devId;
        this.chn = chn;
        this.type = type;
    }
}

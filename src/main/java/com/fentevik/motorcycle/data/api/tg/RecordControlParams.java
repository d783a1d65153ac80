package com.fentevik.motorcycle.data.api.tg;

/**
 * A control (type) of the recording playing on a camera channel of a device.
 */
public class RecordControlParams {
    private String devId;
    private int chn;
    private int type;

    public RecordControlParams(String devId, int chn, int type) {
        this.devId = devId;
        this.chn = chn;
        this.type = type;
    }
}

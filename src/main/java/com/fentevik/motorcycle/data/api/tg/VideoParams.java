package com.fentevik.motorcycle.data.api.tg;

/**
 * The live stream of one camera channel of a device.
 */
public class VideoParams {
    private String devId;
    private int chn;

    private VideoParams(String devId, int chn) {
        this.devId = devId;
        this.chn = chn;
    }

    public static VideoParams of(String devId, int chn) {
        return new VideoParams(devId, chn);
    }
}

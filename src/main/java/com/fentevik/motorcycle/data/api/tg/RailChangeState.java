package com.fentevik.motorcycle.data.api.tg;

/**
 * Which alarms a device gives at a fence: type as RailFacility.RailState makes it, 0 for none
 * (which unbinds the device from the fence).
 */
public class RailChangeState {
    private String fid;
    private String carId;
    private String devId;
    private int type;

    public RailChangeState(String fid, String carId, String devId, int type) {
        this.fid = fid;
        this.carId = carId;
        this.devId = devId;
        this.type = type;
    }
}

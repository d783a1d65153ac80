package com.fentevik.motorcycle.data.api.tg;

/**
 * A fence of the user, by its fid.
 */
public class RailFacilityParams {
    private String fid;

    public RailFacilityParams(String fid) {
        this.fid = fid;
    }
}

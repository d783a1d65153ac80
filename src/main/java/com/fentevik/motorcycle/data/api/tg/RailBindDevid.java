package com.fentevik.motorcycle.data.api.tg;

/**
 * A device of the user, by its id.
 */
public class RailBindDevid {
    private String devId;

    public RailBindDevid(String devId) {
        this.devId = devId;
    }
}

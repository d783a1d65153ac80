package com.fentevik.motorcycle.data.api.tg;

/**
 * Binds the device of this id (IMEI) to the user, with its picture and name.
 */
public class BindingDevice {
    private String devId;
    private String imgUrl;
    private String title;

    public BindingDevice(String devId, String imgUrl, String title) {
        this.devId = devId;
        this.imgUrl = imgUrl;
        this.title = title;
    }
}

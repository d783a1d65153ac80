package com.fentevik.motorcycle.data.api.tg;

/**
 * A new name (title) of a device of the user.
 */
public class EditUserInfo {
    private String devId;
    private String title;

    public EditUserInfo(String devId, String title) {
        this.devId = devId;
        this.title = title;
    }
}

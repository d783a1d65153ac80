package com.fentevik.motorcycle.data.api.tg;

/**
 * The user's profile: name, mail address, phone and picture (the path the upload returned).
 */
public class UpDataPersonalParams {
    private String name;
    private String email;
    private String phone;
    private String url;

    public UpDataPersonalParams(String name, String email, String phone, String url) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.url = url;
    }
}

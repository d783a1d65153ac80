package com.fentevik.motorcycle.data.api.tg;

/**
 * Checks the verification code mailed to this address.
 */
public class CheckCodeParams {
    private String mail;
    private String code;

    public CheckCodeParams(String mail, String code) {
        this.mail = mail;
        this.code = code;
    }
}

package com.fentevik.motorcycle.data.api.tg;

/**
 * Asks for a verification code to be mailed to this address.
 */
public class GetCodeParams {
    private String mail;

    public GetCodeParams(String mail) {
        this.mail = mail;
    }
}

package com.fentevik.motorcycle.data.api.tg;

/**
 * Registers the mail address, or sets its forgotten password, with the code mailed to it (null
 * when the code was checked before). The password goes as LoginApi.encodePassword makes it.
 */
public class SignInParams {
    private String mail;
    private String code;
    private String password;

    public SignInParams(String mail, String code, String password) {
        this.mail = mail;
        this.code = code;
        this.password = password;
    }
}

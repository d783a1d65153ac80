package com.fentevik.motorcycle.data.api.tg;

/**
 * Changes the user's password; both go as LoginApi.encodePassword makes them.
 */
public class ChangePassword {
    private String oldPassword;
    private String newPassword;

    public ChangePassword(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}

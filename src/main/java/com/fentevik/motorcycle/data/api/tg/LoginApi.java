package com.fentevik.motorcycle.data.api.tg;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * How the account calls carry a password.
 */
public final class LoginApi {

    private LoginApi() {
    }

    /**
     * The password as the server takes and keeps it: the lower-case hex MD5 of its UTF-8 bytes.
     * Every call that sends a password (login, sign-in, reset, change) sends it in this form.
     */
    public static String encodePassword(String password) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}

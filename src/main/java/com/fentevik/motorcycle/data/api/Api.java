package com.fentevik.motorcycle.data.api;

/**
 * Where the TG server lives.
 */
public final class Api {

    /**
     * Root of every TgService path, and the prefix of the relative image paths the server
     * returns, so it ends with '/'. It is the setting "tg.base_url" (a Java system property), or
     * the server on this machine when the setting is absent.
     */
    public static final String BASE_URL = System.getProperty("tg.base_url", "http://127.0.0.1:8866/");

    /**
     * An image address that never loads, for views that must show their error image.
     */
    public static final String IMG_ERROR = BASE_URL + "img/error";

    private Api() {
    }
}

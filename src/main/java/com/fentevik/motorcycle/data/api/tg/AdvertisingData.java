package com.fentevik.motorcycle.data.api.tg;

/**
 * Asks for the start-screen advertisements in the language lang.
 */
public class AdvertisingData {
    private String lang;

    public AdvertisingData(String lang) {
        this.lang = lang;
    }
}

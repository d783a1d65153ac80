package com.github.bralaro.baidumapsdk.panorama;

public final class R {

    private R() {
    } // Prevent instantiation
}

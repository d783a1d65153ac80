package com.github.bralaro.baidumapsdk.g01;

public final class R {

    private R() {
    } // Prevent instantiation
}

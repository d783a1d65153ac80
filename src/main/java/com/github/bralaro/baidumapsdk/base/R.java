package com.github.bralaro.baidumapsdk.base;

public final class R {

    private R() {
    } // Prevent instantiation
}

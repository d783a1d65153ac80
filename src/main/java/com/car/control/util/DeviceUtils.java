package com.car.control.util;

import android.os.Build;

/**
 * Facts about the phone the module runs on, read once at start.
 */
public class DeviceUtils {

    private static String sDeviceInfo = "";

    public static void init() {
        sDeviceInfo = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceInfo() {
        return sDeviceInfo;
    }
}

/*
 * Logs one info line naming the phone as DeviceUtils.init recorded it, so that call must come
 * first.
 */
package com.car.control.util;

import android.util.Log;

/**
 * The module's start log line.
 */
public class LogUtils {

    private static final String TAG = "Car_Log";

    public static void init() {
        Log.i(TAG, "car-assist module started on " + DeviceUtils.getDeviceInfo());
    }
}

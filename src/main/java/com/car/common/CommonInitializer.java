package com.car.common;

import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

/**
 * Start-up of the shared map part (com.car.common.map), after the Baidu SDK is initialized.
 */
public class CommonInitializer {

    public static void init(Context context) {
        // BaiduMapTrackView converts GPS and GCJ-02 points with CoordinateConverter, whose output
        // is BD09LL, so the Baidu map must take BD09LL coordinates.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
}

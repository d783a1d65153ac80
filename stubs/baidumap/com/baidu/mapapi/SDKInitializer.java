// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Records the application context the map classes need, and the coordinate type the map works in
 * (BD09LL until set otherwise). A map view or a resource icon made before {@link #initialize}
 * fails, as with the SDK.
 */
public class SDKInitializer {

    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static synchronized void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static synchronized CoordType getCoordType() {
        return sCoordType;
    }

    /**
     * Stand-in only: the context given to {@link #initialize}, or null before it.
     */
    public static synchronized Context getContext() {
        return sContext;
    }

    /**
     * Stand-in only: throws when {@link #initialize} has not run yet.
     */
    public static Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) has not been called");
        }
        return context;
    }
}

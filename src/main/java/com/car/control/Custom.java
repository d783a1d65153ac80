package com.car.control;

import android.content.Context;
import android.os.Environment;

/**
 * The product's customisation: where the dash-cam data lives and which tabs the main screen shows.
 * CarControlApplication calls init and attachBaseContext for the module.
 */
public class Custom {

    /** Root folder of the module's files (recordings, captures, sounds). */
    public static final String CARDVR_PATH = Environment.getExternalStorageDirectory().getPath() + "/CarDVR";

    /** The tabs of CarControlActivity, in order. */
    public static final int[] TAB_LIST = TabHelper.TAB_LIST;

    public static void init(Context context) {
        TabHelper.init(context);
    }

    public static void attachBaseContext(Context context) {
        TabHelper.attachBaseContext(context);
    }
}

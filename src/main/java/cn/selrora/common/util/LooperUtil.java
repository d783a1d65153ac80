/*
 * Tells whether the calling thread runs the main Looper.
 */
package cn.selrora.common.util;

import android.os.Looper;

/**
 * Looper相关的方法<br/>
 */
public class LooperUtil {

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

package cn.selrora.maplib.util;

import android.text.TextUtils;
import android.util.Log;

import cn.selrora.maplib.LatLng;

import java.util.Arrays;
import java.util.Locale;

/**
 * 地图库的日志方法, 都输出到 tag {@link #TAG}.
 */
public class MapUtil {
    public static final String TAG = "MapLib";

    /**
     * With no args the format is logged as it is, so a message may contain '%'.
     */
    public static void log(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(Locale.getDefault(), format, args));
    }

    /**
     * The parts are joined with spaces, e.g. ("padding太大", 250, "=>", 200).
     */
    public static void warn(Object... parts) {
        Log.w(TAG, join(parts));
    }

    public static void warnCoordConvert(LatLng.CoordType from, LatLng.CoordType to, String message) {
        Log.w(TAG, String.format("坐标转换 %s => %s: %s", from, to, message));
    }

    /**
     * 打印调用者的方法名, 用于跟踪生命周期.
     */
    public static void pLife() {
        Log.v(TAG, "life: " + caller());
    }

    /**
     * 打印百度全景监听(BaiduPanoramaViewListener)的回调及其参数.
     */
    public static void pBPVL(Object... args) {
        Log.v(TAG, "BaiduPanoramaViewListener." + caller() + Arrays.toString(args));
    }

    /**
     * The method that called the public method of this class: index 0 is caller(), 1 that method.
     */
    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return "?";
        }
        String className = trace[2].getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + trace[2].getMethodName();
    }

    private static String join(Object[] parts) {
        String[] strings = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            strings[i] = String.valueOf(parts[i]);
        }
        return TextUtils.join(" ", strings);
    }
}

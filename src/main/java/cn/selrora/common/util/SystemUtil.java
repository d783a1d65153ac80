/*
 * Static helpers that read the running platform level, the application's manifest meta-data and
 * version name, a theme color and the current screen orientation. None of them keeps state. Each
 * Context-based helper queries the system afresh on every call.
 */
package cn.selrora.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;

/**
 * 系统相关的方法: SDK 版本、meta-data、版本名、屏幕方向<br/>
 */
public class SystemUtil {

    /**
     * Each apiNN check is true on that platform level and every later one, so api21() is also true
     * on level 26.
     */
    public static boolean api17() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static boolean api18() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean api19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean api21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean api23() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean api24() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean api25() {
        return Build.VERSION.SDK_INT >= 25;
    }

    public static boolean api26() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** The application's meta-data value for key, or null when the manifest has none. */
    public static String getMetaData(Context context, String key) {
        // Without GET_META_DATA the returned info carries no metaData bundle, and every lookup
        // would yield null.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all. Bundle.getString
            // also yields null when the key is missing or its value is not a string.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives "" here, unlike getMetaData, so callers get a non-null
            // name.
            return "";
        }
    }

    /** The theme's android:colorBackground. */
    public static int getColorBackground(Context context) {
        // The attribute array has one entry, so its value sits at index 0.
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            // Yields 0, a fully transparent black, when the theme does not define the attribute.
            return array.getColor(0, 0);
        } finally {
            // The finally block recycles the TypedArray even when getColor throws.
            array.recycle();
        }
    }

    public static boolean isLandscapeScreen(Context context) {
        // Any orientation other than landscape, including undefined, counts as not landscape.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}

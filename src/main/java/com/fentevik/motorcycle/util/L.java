package com.fentevik.motorcycle.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.StringRes;

import cn.selrora.common.util.LogUtil;
import cn.selrora.log.Logger;

import com.fentevik.motorcycle.App;

/**
 * App 的静态日志入口: 日志交给 {@link cn.selrora.log.L} (输出到它的子 Logger),
 * report 另外交给 App 的 ErrorReporter, t 显示 Toast。
 */
public final class L {
    private static final Logger LOG = cn.selrora.log.L.INSTANCE;

    private L() {
    }

    /*
     * LOG
     ******************************************************************************/

    public static void d(String tag, String format, Object... args) {
        print(Log.DEBUG, tag, null, format, args);
    }

    /**
     * The items joined with ", ", e.g. an array chained by ArrayUtil.chain.
     */
    public static void d(String tag, Object[] messages) {
        if (LOG.isLoggable(Log.DEBUG, tag)) {
            LOG.log(Log.DEBUG, tag, null, LogUtil.array2Str(messages));
        }
    }

    public static void i(String tag, String format, Object... args) {
        print(Log.INFO, tag, null, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        print(Log.WARN, tag, null, format, args);
    }

    /**
     * Quick debug print of any values, joined with ", ", under the tag "p".
     */
    public static void p(Object... messages) {
        if (LOG.isLoggable(Log.DEBUG, "p")) {
            LOG.log(Log.DEBUG, "p", null, LogUtil.array2Str(messages));
        }
    }

    /**
     * Without args the format is logged as is, so a '%' in it is safe.
     */
    private static void print(int priority, String tag, Throwable t, String format, Object... args) {
        if (LOG.isLoggable(priority, tag)) {
            LOG.log(priority, tag, t, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    /*
     * REPORT
     ******************************************************************************/

    public static void report(Throwable t) {
        report(String.valueOf(t), t);
    }

    public static void report(String msg, Throwable t) {
        print(Log.ERROR, "report", t, msg);
        App.app().getErrorReporter().report(msg, t);
    }

    /**
     * Reports a formatted message without a throwable.
     */
    public static void report(String format, Object... args) {
        report(args == null || args.length == 0 ? format : String.format(format, args), (Throwable) null);
    }

    public static void setUserIdentifier(String userIdentifier) {
        App.app().getErrorReporter().setString("userIdentifier", userIdentifier);
    }

    public static void setUserName(String userName) {
        App.app().getErrorReporter().setString("userName", userName);
    }

    /*
     * TOAST
     ******************************************************************************/

    public static void t(Context context, @StringRes int resId) {
        t(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void t(Context context, @StringRes int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void t(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

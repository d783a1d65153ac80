package cn.selrora.common.util;

import android.content.Context;

/**
 * 错误上报接口: 崩溃和主动上报的错误
 */
public interface ErrorReporter {

    /**
     * Returns the instance itself, so the call can be chained.
     */
    ErrorReporter init(Context context);

    /**
     * A key/value attached to every later report, e.g. the user id.
     */
    void setString(String key, String value);

    void report(int priority, String tag, String message, Throwable t);

    void report(String msg, Throwable t);
}

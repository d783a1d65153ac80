/*
 * Records errors to local text files and takes over the process-wide uncaught-exception handler.
 * init must run first: it stores the Context, and it installs this object as the default handler
 * while keeping the previous one to delegate to. Manual reports and crashes both end in
 * writeErrorToFile, which joins the message, thread and memory figures, a device-info map and the
 * cause chain into one file in the cache "error" directory. The device-info map is built once, on
 * first use, from package data and Build fields, and setString adds keys to it so later files
 * include them.
 */
package cn.selrora.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocalErrorReporter implements ErrorReporter, Thread.UncaughtExceptionHandler {
    /**
     * SimpleDateFormat keeps mutable state, so every use below locks on this shared instance.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
    private static final String DEVICE_INFO_APP_NAME = "appName";
    private static final String DEVICE_INFO_VERSION_NAME = "versionName";
    private static final String DEVICE_INFO_VERSION_CODE = "versionCode";
    private static final String TAG = "LocalErrorReporter";

    /**
     * 把错误写入到文件中
     */
    public static void writeErrorToFile(String message, Thread t, Throwable ex, Map<String, Object> devInfo) {
        // Report layout from the top: the message, the process and thread lines, memory in MB, one
        // key=value line per device-info entry, then the stack traces.
        final StringBuffer sb = new StringBuffer(message).append('\n');

        sb.append(String.format("Process=%s\nThread=%s/%s\n", android.os.Process.myPid(), t.getName(), t.getId()));
        sb.append(String.format(Locale.US, "max=%.2fMB, total=%.2fMB, free=%.2fMB\n"
                , Runtime.getRuntime().maxMemory() / 1024f / 1024f
                , Runtime.getRuntime().totalMemory() / 1024f / 1024f
                , Runtime.getRuntime().freeMemory() / 1024f / 1024f
        ));
        // 日志中添加版本信息
        synchronized (devInfo) {
            // Iterating a Collections.synchronizedMap requires holding the map's own lock, which
            // the enclosing block takes; getDeviceInfo hands out such a map.
            for (Map.Entry<String, Object> entry : devInfo.entrySet()) {
                //noinspection StringBufferReplaceableByString
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
            }
        }

        sb.append(collectStackTraceInfo(ex));

        try {
            String time;
            synchronized (DATE_FORMAT) {
                time = DATE_FORMAT.format(new Date());
            }
            // Name pattern is appName.versionName-time.txt; a key absent from the map prints as
            // "null".
            String fileName = String.format("%s.%s-%s.txt", devInfo.get(DEVICE_INFO_APP_NAME),
                    devInfo.get(DEVICE_INFO_VERSION_NAME), time);

            LogUtil.str2File(sb.toString(), new File(StorageUtils.getCacheDir("error"), fileName));

        } catch (Exception e) {
            // Any failure while writing is only logged, so reporting never throws to its caller.
            Log.e(TAG, "an error occured while writing file...", e);
        }
    }

    private static String collectStackTraceInfo(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        // Walks the cause chain and prints each throwable's trace into the same string.
        for (Throwable t = ex; t != null; t = t.getCause()) {
            // 异常信息
            t.printStackTrace(pw);
        }
        pw.close();
        return writer.toString();
    }

    /**
     * 收集设备参数信息
     */
    public static Map<String, Object> collectDeviceInfo(Context ctx) {
        // If the package cannot be found, the app name and version keys are left out and only
        // Build fields are collected.
        Map<String, Object> infos = new HashMap<>();
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                ApplicationInfo applicationInfo = pi.applicationInfo;
                infos.put(DEVICE_INFO_APP_NAME, applicationInfo != null ?
                        applicationInfo.loadLabel(ctx.getPackageManager()).toString() : "");
                infos.put(DEVICE_INFO_VERSION_NAME, pi.versionName);
                infos.put(DEVICE_INFO_VERSION_CODE, pi.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }

        // 采集Build中的所有字段
        for (Field field : Build.class.getDeclaredFields()) {
            // Each Build field is read reflectively with a null target. Array values are flattened
            // with deepToString, and a field that cannot be read is logged and skipped.
            try {
                field.setAccessible(true);
                Object v = field.get(null);
                if (v instanceof Object[])
                    v = Arrays.deepToString((Object[]) v);

                infos.put(field.getName(), v);
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
        return infos;
    }

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * Built lazily by getDeviceInfo and shared by every report; null until the first report or
     * setString.
     */
    private Map<String, Object> mDeviceInfo;
    /**
     * Any value of 0 or less makes the crash toast use the built-in English text instead of a
     * string resource.
     */
    private int mToastErrorMsgId;
    /**
     * When true, a crash is recorded and handed to the previous handler instead of taking the
     * toast-and-exit path.
     */
    private boolean mProcessByDefault = false;

    public LocalErrorReporter setProcessByDefault(boolean processByDefault) {
        mProcessByDefault = processByDefault;
        return this;
    }

    public LocalErrorReporter setToastErrorMsgId(int toastErrorMsgId) {
        this.mToastErrorMsgId = toastErrorMsgId;
        return this;
    }

    @Override
    public LocalErrorReporter init(Context context) {
        mContext = context;
        // 获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置本类为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        return this;
    }

    @Override
    public void setString(String key, String value) {
        // Keys added here go into the shared device-info map, so they appear in every error file
        // written after this call.
        getDeviceInfo().put(key, value);
    }

    @Override
    public void report(int priority, String tag, String message, Throwable t) {
        reportInternal(priority, tag, message, t, LogUtil.STE_CALLER_CALLER_CALLER);
    }

    @Override
    public void report(String msg, Throwable t) {
        reportInternal(Log.ERROR, "reporter", msg, t, LogUtil.STE_CALLER_CALLER_CALLER);
    }

    /**
     * Logs "tag:message" through LogUtil.print with tag "reporter" and file output on, so the line
     * is also appended to reporter.txt in the cache "log" directory. A full error file is written
     * only when a throwable is given.
     */
    private void reportInternal(int priority, String tag, String message, Throwable t, int stackTraceElementIndex) {
        String msg = tag + ":" + message;
        LogUtil.print("reporter", priority, true, stackTraceElementIndex, msg);
        if (t != null) {
            t.printStackTrace();

            writeErrorToFile(msg, Thread.currentThread(), t, getDeviceInfo());
        }
    }

    @Override
    public synchronized void uncaughtException(Thread thread, Throwable ex) {
        if (mProcessByDefault) {
            Log.e(TAG, "crash!!: " + ex + "\n");
            writeErrorToFile(ex.toString(), thread, ex, getDeviceInfo());
            if (mDefaultHandler != null)
                mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // handleException returns false only for a null throwable, so any non-null crash takes
            // the else branch: toast, error file, a 3 s pause, then the process is killed. The
            // previous handler runs only for a null throwable, and only when one exists.
            if (!handleException(thread, ex) && mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(thread, ex);
            } else {
                try {
                    // The pause gives the toast thread time to show its message before the process
                    // is killed.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    Log.e(TAG, "error : ", e);
                }

                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }
    }

    private boolean handleException(Thread t, final Throwable ex) {
        if (ex == null)
            return false;

        new Thread() {
            @Override
            public void run() {
                // Toast needs a Looper on the thread that shows it, so this helper thread prepares
                // its own; loop() keeps the thread running until the process dies.
                Looper.prepare();
                Toast.makeText(mContext, mToastErrorMsgId > 0 ? mContext.getString(mToastErrorMsgId)
                                : "sorry, Application crashed, Will exit.", Toast.LENGTH_SHORT)
                        .show();
                Looper.loop();
            }
        }.start();

        ex.printStackTrace();

        writeErrorToFile(ex.toString(), t, ex, getDeviceInfo());

        return true;
    }

    private Map<String, Object> getDeviceInfo() {
        if (mDeviceInfo == null) {
            // Reads package data through mContext, so init must have run before the first report.
            mDeviceInfo = Collections.synchronizedMap(collectDeviceInfo(mContext));
        }
        return mDeviceInfo;
    }
}

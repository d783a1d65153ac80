// Stand-in for the JPush Android SDK (cn.jpush.android, JPush 3.x API), written for this project
// because no reachable registry serves that SDK. It is a push service stand-in: it sends nothing
// anywhere and keeps the alias and tags in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The calls the app makes. Alias and tags live in memory; every operation succeeds and is answered
 * later on the main thread: by the given callback, or (for the sequence-numbered calls) by a
 * broadcast to the app's {@link JPushMessageReceiver}, which the manifest declares for
 * {@link JPushMessageReceiver#ACTION_RECEIVE_MESSAGE}.
 */
public class JPushInterface {
    private static final String TAG = "JPushInterface";

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static boolean sDebugMode;
    private static String sAlias = "";
    private static final Set<String> sTags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        log("init %s", context.getPackageName());
    }

    /**
     * The stand-in installs no crash handler, so there is none to stop.
     */
    public static void stopCrashHandler(Context context) {
    }

    /**
     * A null alias or null tags leave that part as it is; "" clears the alias and an empty set
     * clears the tags.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        final String resultAlias;
        final Set<String> resultTags;
        synchronized (JPushInterface.class) {
            if (alias != null) {
                sAlias = alias;
            }
            if (tags != null) {
                sTags.clear();
                sTags.addAll(tags);
            }
            resultAlias = sAlias;
            resultTags = Collections.unmodifiableSet(new LinkedHashSet<>(sTags));
        }
        log("setAliasAndTags alias=%s tags=%s", resultAlias, resultTags);
        if (callback != null) {
            sMainHandler.post(() -> callback.gotResult(0, resultAlias, resultTags));
        }
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /**
     * Answers with the tags set now, through JPushMessageReceiver.onTagOperatorResult.
     */
    public static void getAllTags(Context context, int sequence) {
        final JPushMessage message;
        synchronized (JPushInterface.class) {
            message = new JPushMessage(sequence, 0, sAlias, new LinkedHashSet<>(sTags));
        }
        log("getAllTags %s", message);
        final Context appContext = context.getApplicationContext();
        sMainHandler.post(() -> appContext.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(appContext.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, JPushMessageReceiver.OPERATION_TAG)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message)));
    }

    /**
     * The stand-in shows no notifications, so there is none to clear.
     */
    public static void clearAllNotifications(Context context) {
    }

    private static void log(String format, Object... args) {
        if (sDebugMode) {
            Log.d(TAG, String.format(format, args));
        }
    }
}

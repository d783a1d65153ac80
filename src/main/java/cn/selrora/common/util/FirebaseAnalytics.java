package cn.selrora.common.util;

import android.content.Context;

/**
 * Plain stand-in for the Firebase analytics of the app: the Firebase SDK and its service are not
 * available here, so screens are only written to the log, as {@link LocalAnalytics} does.
 */
public class FirebaseAnalytics extends LocalAnalytics {

    public FirebaseAnalytics(Context context) {
        init(context);
    }
}

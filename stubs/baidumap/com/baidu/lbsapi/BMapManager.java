// Plain stand-in of the Baidu panorama SDK (com.baidu.lbsapi), written for this project because
// no registry serves that SDK. It shows no panorama and calls no server.
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts the panorama SDK. The SDK checks the app's key with Baidu's server, which cannot be
 * reached here, so the check is answered later on the main thread with
 * {@link #PERMISSION_NETWORK_ERROR}.
 */
public class BMapManager {

    /**
     * Stand-in only: the state reported when the key check could not reach the server.
     */
    public static final int PERMISSION_NETWORK_ERROR = -1;

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetPermissionState(PERMISSION_NETWORK_ERROR));
        }
        return true;
    }
}

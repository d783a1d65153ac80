// Plain stand-in of the Baidu location SDK (com.baidu.location), written for this project because
// no registry serves that SDK. It reads no GPS, cell or Wi-Fi data and calls no server.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The location client. The SDK locates through Baidu's server, which cannot be reached here, and
 * the stand-in has no position source: each start is answered once, later on the main thread,
 * with a failed location of type {@link BDLocation#TypeNetWorkException} (no position) in the
 * option's coordinate type. Nothing is delivered after stop.
 */
public class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(() -> {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeNetWorkException);
            location.setCoorType(mOption.getCoorType());
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}

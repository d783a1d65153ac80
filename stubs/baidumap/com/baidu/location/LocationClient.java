// Plain stand-in of the Baidu location SDK (com.baidu.location), written for this project because
// no registry serves that SDK. It reads no GPS, cell or Wi-Fi data and calls no server; its one
// position source is a setting.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The location client. The SDK locates through Baidu's server, which cannot be reached here, and
 * the stand-in's one position source is the setting {@link #PROPERTY_FIX} ("lat,lng" in the
 * option's coordinate type, a Java system property): each start is answered later on the main
 * thread, and again every scan span of at least 1000 ms, with that point as a GPS fix, or without
 * the setting with a failed location of type {@link BDLocation#TypeNetWorkException} (no
 * position), in the option's coordinate type. Nothing is delivered after stop.
 */
public class LocationClient {
    public static final String PROPERTY_FIX = "baidu.location.fix";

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
        mHandler.post(mLocate);
    }

    /** Answers once, and again every scan span when that is at least 1000 ms (as the SDK does). */
    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            String fix = System.getProperty(PROPERTY_FIX);
            if (fix != null && fix.contains(",")) {
                location.setLocType(BDLocation.TypeGpsLocation);
                String[] latLng = fix.split(",");
                location.setLatitude(Double.parseDouble(latLng[0].trim()));
                location.setLongitude(Double.parseDouble(latLng[1].trim()));
            } else {
                location.setLocType(BDLocation.TypeNetWorkException);
            }
            location.setCoorType(mOption.getCoorType());
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            if (mStarted && mOption.getScanSpan() >= 1000) {
                mHandler.postDelayed(this, mOption.getScanSpan());
            }
        }
    };

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mLocate);
    }
}

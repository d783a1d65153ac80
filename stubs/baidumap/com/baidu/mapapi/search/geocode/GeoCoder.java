// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. It calls no server: it answers from a small place
// table (Places).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Address search and lookup. The SDK asks Baidu's server, which cannot be reached here: every
 * request that starts is answered later on the main thread from the place table (Places), with
 * RESULT_NOT_FOUND when no place fits. A request
 * without its option or on a destroyed GeoCoder does not start (returns false); a destroyed
 * GeoCoder delivers nothing more.
 */
public class GeoCoder {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (mDestroyed || option == null || option.mAddress == null) {
            return false;
        }
        sMainHandler.post(() -> {
            OnGetGeoCoderResultListener listener = mListener;
            if (!mDestroyed && listener != null) {
                GeoCodeResult result = Places.find(option.mAddress);
                if (result == null) {
                    result = new GeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                }
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (mDestroyed || option == null || option.mLocation == null) {
            return false;
        }
        sMainHandler.post(() -> {
            OnGetGeoCoderResultListener listener = mListener;
            if (!mDestroyed && listener != null) {
                ReverseGeoCodeResult result = Places.nearest(option.mLocation);
                if (result == null) {
                    result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    result.mLocation = option.mLocation;
                }
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}

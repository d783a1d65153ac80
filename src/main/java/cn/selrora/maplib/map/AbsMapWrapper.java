/*
 * Keeps the loaded flag and one pending load callback for map wrappers. A subclass calls
 * performOnMapLoadedCallback when its map finishes loading, which marks the wrapper loaded and
 * fires the stored callback.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.lifecycle.ViewLifecycle;

/**
 * 地图{@linkplain MapWrapper 包装对象}抽象类，实现了{@link #setOnMapLoadedCallback(OnMapLoadedCallback)}和{@link #isLoaded()}
 */

public abstract class AbsMapWrapper implements MapWrapper {

    private OnMapLoadedCallback mOnMapLoadedCallback;

    private boolean mLoaded = false;

    private ViewLifecycle mViewLifecycle;

    public AbsMapWrapper(ViewLifecycle viewLifecycle) {
        mViewLifecycle = viewLifecycle;
    }

    @Override
    public ViewLifecycle getLifecycle() {
        return mViewLifecycle;
    }

    @Override
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Once loaded, the callback is not stored but posted to the map view, so it still runs,
        // later, on the view's message queue.
        if (mLoaded) {
            if (callback != null) {
                getMapView().post(callback::onMapLoadedCallback);
            }
        } else {
            // Only one callback is kept; a later call replaces an earlier one and null clears it.
            mOnMapLoadedCallback = callback;
        }
    }

    @Override
    public boolean isLoaded() {
        return mLoaded;
    }

    protected void performOnMapLoadedCallback() {
        mLoaded = true;
        if (mOnMapLoadedCallback != null) {
            mOnMapLoadedCallback.onMapLoadedCallback();
        }
    }
}

// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Describes an overlay; {@link BaiduMap#addOverlay} makes the overlay from it.
 */
public abstract class OverlayOptions {
    int mZIndex;
    boolean mVisible = true;
    Bundle mExtraInfo;

    OverlayOptions() {
    }

    abstract Overlay createOverlay();

    /**
     * Copies the settings every overlay has.
     */
    <T extends Overlay> T withCommon(T overlay) {
        overlay.mZIndex = mZIndex;
        overlay.mVisible = mVisible;
        overlay.mExtraInfo = mExtraInfo;
        return overlay;
    }
}

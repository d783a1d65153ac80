// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Describes a {@link Marker}; a position and an icon are required.
 */
public final class MarkerOptions extends OverlayOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mAnchorX = 0.5f;
    private float mAnchorY = 1.0f;
    private float mRotate;
    private String mTitle;
    private boolean mDraggable;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        mRotate = rotate;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    /**
     * The stand-in draws no icons, so whether one lies flat on the map changes nothing.
     */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPosition == null) {
            throw new IllegalArgumentException("when you add a marker, you must set its position");
        }
        if (mIcon == null) {
            throw new IllegalArgumentException("when you add a marker, you must set its icon");
        }
        Marker marker = withCommon(new Marker());
        marker.mPosition = mPosition;
        marker.mIcon = mIcon;
        marker.mAnchorX = mAnchorX;
        marker.mAnchorY = mAnchorY;
        marker.mRotate = mRotate;
        marker.mTitle = mTitle;
        marker.mDraggable = mDraggable;
        return marker;
    }
}

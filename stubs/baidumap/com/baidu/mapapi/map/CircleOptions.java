// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Describes a {@link Circle}; the center is required.
 */
public final class CircleOptions extends OverlayOptions {
    private LatLng mCenter;
    private int mRadius;
    private int mFillColor = 0xFF000000;
    private Stroke mStroke;

    public CircleOptions center(LatLng center) {
        mCenter = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        mRadius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        mFillColor = fillColor;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        mStroke = stroke;
        return this;
    }

    public CircleOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public CircleOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mCenter == null) {
            throw new IllegalArgumentException("when you add a circle, you must set its center");
        }
        Circle circle = withCommon(new Circle());
        circle.mCenter = mCenter;
        circle.mRadius = mRadius;
        circle.mFillColor = mFillColor;
        circle.mStroke = mStroke;
        return circle;
    }
}

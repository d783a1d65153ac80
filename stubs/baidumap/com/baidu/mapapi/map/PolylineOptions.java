// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a {@link Polyline}; at least two points are required.
 */
public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> mPoints;
    private int mColor = 0xFF000000;
    private int mWidth = 5;

    public PolylineOptions points(List<LatLng> points) {
        mPoints = points;
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions width(int width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public PolylineOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPoints == null || mPoints.size() < 2) {
            throw new IllegalArgumentException("when you add a polyline, points count can not less than 2");
        }
        Polyline polyline = withCommon(new Polyline());
        polyline.mPoints = new ArrayList<>(mPoints);
        polyline.mColor = mColor;
        polyline.mWidth = mWidth;
        return polyline;
    }
}

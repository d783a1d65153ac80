// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled area bounded by its points.
 */
public final class Polygon extends Overlay {
    List<LatLng> mPoints;
    int mFillColor;
    Stroke mStroke;

    Polygon() {
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public void setPoints(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points can not be null");
        }
        mPoints = new ArrayList<>(points);
    }

    public int getFillColor() {
        return mFillColor;
    }

    public Stroke getStroke() {
        return mStroke;
    }
}

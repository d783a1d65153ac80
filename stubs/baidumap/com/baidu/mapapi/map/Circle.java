// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A circle: center and radius in metres.
 */
public final class Circle extends Overlay {
    LatLng mCenter;
    int mRadius;
    int mFillColor;
    Stroke mStroke;

    Circle() {
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public void setCenter(LatLng center) {
        if (center == null) {
            throw new IllegalArgumentException("circle's center can not be null");
        }
        mCenter = center;
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public Stroke getStroke() {
        return mStroke;
    }

    public void setStroke(Stroke stroke) {
        mStroke = stroke;
    }
}

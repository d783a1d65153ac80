// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a {@link Polygon}; the points are required.
 */
public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> mPoints;
    private int mFillColor = 0xFF000000;
    private Stroke mStroke = new Stroke(5, 0xFF000000);

    public PolygonOptions points(List<LatLng> points) {
        mPoints = points;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        mFillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        mStroke = stroke;
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public PolygonOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPoints == null) {
            throw new IllegalArgumentException("when you add a polygon, you must set its points");
        }
        Polygon polygon = withCommon(new Polygon());
        polygon.mPoints = new ArrayList<>(mPoints);
        polygon.mFillColor = mFillColor;
        polygon.mStroke = mStroke;
        return polygon;
    }
}

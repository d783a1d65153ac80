/*
 * Keeps the GPS points both in one flat list and as separate grouped lists; toString prints the
 * count of each.
 */
package com.car.common.map;

import com.media.tool.GpsPoint;

import java.util.ArrayList;

final class TrackSegments {
    public final ArrayList<GpsPoint> points = new ArrayList<GpsPoint>();
    public final ArrayList<ArrayList<GpsPoint>> segments = new ArrayList<ArrayList<GpsPoint>>();

    @Override
    public String toString() {
        return "segs:" + segments.size() + ",total:" + points.size();
    }
}

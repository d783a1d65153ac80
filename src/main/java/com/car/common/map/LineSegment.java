/*
 * A segment between two latitude/longitude points; isSamePoint is true when both ends differ by
 * under 0.0001 on each axis.
 */
package com.car.common.map;

final class LineSegment {
    double startLat;
    double startLng;
    double endLat;
    double endLng;

    @Override
    public String toString() {
        return "(" + startLat + "/" + startLng + "-" + endLat + "/" + endLng + ")";
    }

    boolean isSamePoint() {
        return Math.abs(startLat - endLat) < 0.0001 && Math.abs(startLng - endLng) < 0.0001;
    }
}

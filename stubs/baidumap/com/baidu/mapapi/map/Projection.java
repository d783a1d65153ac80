// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts between map points and view pixels with a plain Web-Mercator at the map's current zoom
 * (the world is 256 * 2^zoom pixels wide) with the map's center at the view's center. Rotation and
 * overlook are not applied.
 */
public final class Projection {

    private static final double TILE_SIZE = 256;
    private static final double MAX_LATITUDE = 85.05112878;

    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = mMap.getMapStatus();
        double x = worldX(latLng.longitude, status.zoom) - worldX(status.target.longitude, status.zoom);
        double y = worldY(latLng.latitude, status.zoom) - worldY(status.target.latitude, status.zoom);
        return new Point((int) Math.round(x + mMap.getViewWidth() / 2.0),
                (int) Math.round(y + mMap.getViewHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        double x = worldX(status.target.longitude, status.zoom) + point.x - mMap.getViewWidth() / 2.0;
        double y = worldY(status.target.latitude, status.zoom) + point.y - mMap.getViewHeight() / 2.0;
        return new LatLng(latitudeOf(y, status.zoom), longitudeOf(x, status.zoom));
    }

    static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double latitude, float zoom) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static double longitudeOf(double worldX, float zoom) {
        return worldX / worldSize(zoom) * 360 - 180;
    }

    static double latitudeOf(double worldY, float zoom) {
        double n = Math.PI * (1 - 2 * worldY / worldSize(zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}

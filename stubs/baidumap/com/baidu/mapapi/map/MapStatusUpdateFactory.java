// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Builds camera changes. A bounds change picks the largest zoom at which the box fits the view
 * (less the given padding) and centers the box in that area; before the view has a size it only
 * centers the box and keeps the zoom.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate((cur, w, h) -> new MapStatus(cur.rotate, latLng, cur.overlook, cur.zoom));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate((cur, w, h) -> new MapStatus(cur.rotate, latLng, cur.overlook, zoom));
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return newLatLngBounds(bounds, 0, 0, 0, 0);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                                  int paddingRight, int paddingBottom) {
        return new MapStatusUpdate((cur, w, h) ->
                fit(cur, bounds, paddingLeft, paddingTop, paddingRight, paddingBottom, w, h));
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate((cur, w, h) -> new MapStatus(cur.rotate, cur.target, cur.overlook, cur.zoom + 1));
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate((cur, w, h) -> new MapStatus(cur.rotate, cur.target, cur.overlook, cur.zoom - 1));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((cur, w, h) -> new MapStatus(cur.rotate, cur.target, cur.overlook, zoom));
    }

    private static MapStatus fit(MapStatus cur, LatLngBounds bounds, int left, int top, int right, int bottom,
                                 int width, int height) {
        double west = Projection.worldX(bounds.southwest.longitude, 0);
        double east = Projection.worldX(bounds.northeast.longitude, 0);
        double north = Projection.worldY(bounds.northeast.latitude, 0);
        double south = Projection.worldY(bounds.southwest.latitude, 0);
        int areaWidth = width - left - right;
        int areaHeight = height - top - bottom;
        boolean sized = areaWidth > 0 && areaHeight > 0;

        float zoom = cur.zoom;
        if (sized) {
            double fitted = BaiduMap.MAX_ZOOM;
            if (east - west > 0) {
                fitted = Math.min(fitted, log2(areaWidth / (east - west)));
            }
            if (south - north > 0) {
                fitted = Math.min(fitted, log2(areaHeight / (south - north)));
            }
            zoom = (float) Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, fitted));
        }
        double scale = Math.pow(2, zoom);
        double centerX = (west + east) / 2 * scale;
        double centerY = (north + south) / 2 * scale;
        if (sized) {
            // The box center must sit at the center of the padded area, not of the whole view.
            centerX -= left + areaWidth / 2.0 - width / 2.0;
            centerY -= top + areaHeight / 2.0 - height / 2.0;
        }
        LatLng target = new LatLng(Projection.latitudeOf(centerY, zoom), Projection.longitudeOf(centerX, zoom));
        return new MapStatus(cur.rotate, target, cur.overlook, zoom);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}

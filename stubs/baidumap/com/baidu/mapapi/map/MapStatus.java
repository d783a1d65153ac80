// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The camera of a map: center, zoom level (4 to 21), rotation and overlook in degrees.
 */
public final class MapStatus {
    public final float rotate;
    public final LatLng target;
    public final float overlook;
    public final float zoom;

    MapStatus(float rotate, LatLng target, float overlook, float zoom) {
        this.rotate = rotate;
        this.target = target;
        this.overlook = overlook;
        this.zoom = Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, zoom));
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom + ", rotate: " + rotate + ", overlook: " + overlook;
    }

    public static final class Builder {
        private float mRotate;
        private LatLng mTarget = BaiduMap.DEFAULT_TARGET;
        private float mOverlook;
        private float mZoom = BaiduMap.DEFAULT_ZOOM;

        public Builder() {
        }

        public Builder(MapStatus status) {
            mRotate = status.rotate;
            mTarget = status.target;
            mOverlook = status.overlook;
            mZoom = status.zoom;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            mRotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mRotate, mTarget, mOverlook, mZoom);
        }
    }
}

// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK.
package com.baidu.mapapi.model;

/**
 * A latitude/longitude box. The builder orders the corners itself, so points may be included in
 * any order.
 */
public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        return new LatLng((northeast.latitude + southwest.latitude) / 2,
                (northeast.longitude + southwest.longitude) / 2);
    }

    @Override
    public String toString() {
        return "southwest: " + southwest + ", northeast: " + northeast;
    }

    public static final class Builder {
        private boolean mEmpty = true;
        private double mNorth;
        private double mSouth;
        private double mEast;
        private double mWest;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            if (mEmpty) {
                mNorth = mSouth = point.latitude;
                mEast = mWest = point.longitude;
                mEmpty = false;
            } else {
                mNorth = Math.max(mNorth, point.latitude);
                mSouth = Math.min(mSouth, point.latitude);
                mEast = Math.max(mEast, point.longitude);
                mWest = Math.min(mWest, point.longitude);
            }
            return this;
        }

        /**
         * @throws IllegalStateException when no point was included
         */
        public LatLngBounds build() {
            if (mEmpty) {
                throw new IllegalStateException("LatLngBounds.Builder: no point included");
            }
            return new LatLngBounds(new LatLng(mNorth, mEast), new LatLng(mSouth, mWest));
        }
    }
}

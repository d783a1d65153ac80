package cn.selrora.maplib.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selrora.maplib.LatLng;

import java.util.Locale;

/**
 * 经纬度矩形范围, 两个角使用同一个坐标系.
 */
public class LatLngBounds {
    /**
     * 西南角(最小纬度, 最小经度)
     */
    public final LatLng southwest;
    /**
     * 东北角(最大纬度, 最大经度)
     */
    public final LatLng northeast;

    public LatLngBounds(@NonNull LatLng southwest, @NonNull LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * The bounds of all points, in coordType; null when there is no point.
     */
    @Nullable
    public static LatLngBounds fromIterable(LatLng.CoordType coordType, Iterable<LatLng> points) {
        Builder builder = new Builder(coordType);
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "bounds: sw=%s, ne=%s", southwest, northeast);
    }

    /**
     * Each included point is converted to the builder's coordinate type first. Longitudes are taken
     * as they are, so bounds across the 180th meridian are not supported.
     */
    public static class Builder {
        private final LatLng.CoordType mCoordType;
        private boolean mEmpty = true;
        private double mMinLat;
        private double mMinLng;
        private double mMaxLat;
        private double mMaxLng;

        public Builder(LatLng.CoordType coordType) {
            mCoordType = coordType;
        }

        public Builder include(LatLng point) {
            LatLng latLng = point.toCoordType(mCoordType);
            if (mEmpty) {
                mEmpty = false;
                mMinLat = mMaxLat = latLng.getLat();
                mMinLng = mMaxLng = latLng.getLng();
            } else {
                mMinLat = Math.min(mMinLat, latLng.getLat());
                mMaxLat = Math.max(mMaxLat, latLng.getLat());
                mMinLng = Math.min(mMinLng, latLng.getLng());
                mMaxLng = Math.max(mMaxLng, latLng.getLng());
            }
            return this;
        }

        /**
         * null when no point was included.
         */
        @Nullable
        public LatLngBounds build() {
            if (mEmpty) {
                return null;
            }
            return new LatLngBounds(new LatLng(mCoordType, mMinLat, mMinLng), new LatLng(mCoordType, mMaxLat, mMaxLng));
        }
    }
}

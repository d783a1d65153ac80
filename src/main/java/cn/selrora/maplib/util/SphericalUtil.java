package cn.selrora.maplib.util;

import cn.selrora.maplib.LatLng;

/**
 * 球面计算, 由 android-maps-utils 的 SphericalUtil 完成; 第二个点先转为第一个点的坐标系.
 */
public class SphericalUtil {

    /**
     * The heading from one point to the other, in degrees clockwise from north, within [-180, 180).
     */
    public static double computeHeading(LatLng from, LatLng to) {
        return com.google.maps.android.SphericalUtil.computeHeading(from.toGoogle(),
                to.toGoogle(from.getCoordType()));
    }

    /**
     * The distance between two points, in metres.
     */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        return com.google.maps.android.SphericalUtil.computeDistanceBetween(from.toGoogle(),
                to.toGoogle(from.getCoordType()));
    }
}

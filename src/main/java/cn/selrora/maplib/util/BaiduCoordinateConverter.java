/*
 * Turns a latitude and longitude into a Baidu SDK LatLng by giving the SDK's converter the source
 * type that matches each public method.
 */
package cn.selrora.maplib.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

/**
 * 用百度 SDK 的 {@link CoordinateConverter} 把其他坐标转为百度坐标(BD09).
 */
public class BaiduCoordinateConverter {

    public static LatLng wgs84ToBd09(double latitude, double longitude) {
        return convert(CoordinateConverter.CoordType.GPS, latitude, longitude);
    }

    public static LatLng gcj02ToBd09(double latitude, double longitude) {
        return convert(CoordinateConverter.CoordType.COMMON, latitude, longitude);
    }

    /**
     * A fresh converter is built for each call, so calls share no converter state.
     */
    private static LatLng convert(CoordinateConverter.CoordType from, double latitude, double longitude) {
        return new CoordinateConverter().from(from).coord(new LatLng(latitude, longitude)).convert();
    }
}

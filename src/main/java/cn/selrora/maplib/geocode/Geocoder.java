package cn.selrora.maplib.geocode;

import androidx.annotation.Nullable;

import cn.selrora.maplib.CoordTypeSupplier;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;

import java.util.List;

/**
 * 地理编码: 地址 => 位置 (encode), 位置 => 地址 (decode). 结果在主线程回调, 其中的位置使用
 * {@link #getCoordType()} 坐标系.
 */
public interface Geocoder extends CoordTypeSupplier {

    Cancelable encode(String address, OnGeocodeResultCallback callback);

    /**
     * The point may be in any coordinate type; the geocoder converts it as it needs.
     */
    Cancelable decode(LatLng latLng, OnGeocodeResultCallback callback);

    interface OnGeocodeResultCallback {
        /**
         * @param places the places found, or null when the request failed
         */
        void onGeoCodeResult(@Nullable List<Place> places);
    }
}

/*
 * Reverse-geocodes through the application's own geocode service. Forward geocoding is passed to
 * the wrapped base geocoder. decode sends the point's latitude, longitude, coordinate-type name
 * and language flag, and wraps the single address string in one Place. That Place keeps the
 * caller's original LatLng.
 */
package cn.selrora.maplib.geocode;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class TgGeocoder implements Geocoder {
    private Geocoder mBaseGeocoder;

    public TgGeocoder(Geocoder baseGeocoder) {
        mBaseGeocoder = baseGeocoder;
    }

    @Override
    public Cancelable encode(String address, OnGeocodeResultCallback callback) {
        // 直接使用源提供商的正向地理编码
        return mBaseGeocoder.encode(address, callback);
    }

    @Override
    public Cancelable decode(LatLng latLngWgs84, OnGeocodeResultCallback callback) {
        // The point is sent unconverted, with its own type name in lower case. For example, GCJ02
        // is sent as "gcj02".
        Disposable d = App.app().getTgService().geocode(latLngWgs84.latitude, latLngWgs84.longitude,
                latLngWgs84.getCoordType().name().toLowerCase(), Utils.getLanguageFlag())
                .compose(RxUtil.io2main())
                .subscribe(address -> {
                    callback.onGeoCodeResult(Collections.singletonList(
                            new Place("", latLngWgs84, address, null)
                    ));
                }, (throwable) -> {
                    // The callback receives null only after RxUtil.throwOrPrintException has
                    // returned.
                    RxUtil.throwOrPrintException(throwable);
                    callback.onGeoCodeResult(null);
                });

        return new DisposeCancelable(d);
    }

    @Override
    public LatLng.CoordType getCoordType() {
        return LatLng.CoordType.GCJ02;
    }
}

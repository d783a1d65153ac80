/*
 * Reverse-geocodes from the app's local POI database and does not support forward geocoding.
 * decode converts the point to WGS84 and asks the POI DAO for nearby entries, passing 20000d and
 * 10. Each POI becomes a Place named after it, with its three name fields joined by spaces as the
 * address text. Results arrive through an Rx Single, and the returned Cancelable disposes that
 * subscription.
 */
package cn.selrora.maplib.geocode;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class OfflineGeocoder implements Geocoder {
    public static final String TAG = OfflineGeocoder.class.getSimpleName();

    @Override
    public LatLng.CoordType getCoordType() {
        return LatLng.CoordType.WGS84;
    }

    /**
     * Every call throws UnsupportedOperationException, so callers must use another Geocoder for
     * addresses.
     */
    @Override
    public Cancelable encode(String address, OnGeocodeResultCallback callback) {
        // 不支持正向地理编码
        throw new UnsupportedOperationException("No Impl");
    }

    @Override
    public Cancelable decode(LatLng latLng, OnGeocodeResultCallback callback) {
        LatLng latLngInUse = latLng.toCoordType(getCoordType());
        Disposable d = App.app().getPoiDatabase().getLocalPoiDao()
                .listNearby(latLngInUse.getLat(), latLngInUse.getLng(), 20000d, 10)
                .compose(RxUtil.printLifeSingle(TAG, "decode"))
                .map(localPois -> ListUtil.map(localPois, nearbyLocalPoi -> new Place(
                        nearbyLocalPoi.getPoi().getName(),
                        LatLng.from(getCoordType(), nearbyLocalPoi.getPoi().getLat(),
                                nearbyLocalPoi.getPoi().getLng()),
                        String.format("%s %s %s", nearbyLocalPoi.getPoi().getName(),
                                nearbyLocalPoi.getPoi().getName2(), nearbyLocalPoi.getPoi().getName3()),
                        nearbyLocalPoi.toAddress()
                )))
                .compose(RxUtil.io2mainSingle())
                .subscribe(places -> callback.onGeoCodeResult(places), RxUtil::throwOrPrintException);

        return new DisposeCancelable(d);
    }
}

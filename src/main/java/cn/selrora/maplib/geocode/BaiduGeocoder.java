/*
 * Geocodes addresses and coordinates through the Baidu map SDK's GeoCoder. Both encode and decode
 * go through invokeMethod, which creates a new GeoCoder for each request, attaches its listener,
 * issues the request and returns a Cancelable that owns that GeoCoder. A successful result becomes
 * one Place and an error becomes null, and then the GeoCoder is destroyed, so each instance serves
 * one request.
 */
package cn.selrora.maplib.geocode;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.MapLibGlobal;
import cn.selrora.maplib.map.BaiduMapWrapper;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Addresses;
import cn.selrora.maplib.util.Cancelable;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.Collections;
import java.util.List;

import java8.util.function.Function;

public class BaiduGeocoder implements Geocoder {
    @Override
    public LatLng.CoordType getCoordType() {
        return BaiduMapWrapper.getCoordTypeOfBaidu();
    }

    @Override
    public Cancelable encode(String addr, final OnGeocodeResultCallback callback) {
        // Only the address text is sent, with an empty city.
        return invokeMethod(geocoder ->
                        geocoder.geocode(new GeoCodeOption().city("").address(addr)),
                callback,
                (GeoCodeResult result) -> {
                    LatLng latLng = LatLng.from(getCoordType(), result.getLocation());
                    return Collections.singletonList(new Place("", latLng, result.getAddress(), null));
                });
    }

    @Override
    public Cancelable decode(LatLng latLngWgs84, final OnGeocodeResultCallback callback) {
        // The input is converted into the SDK's coordinate type before the request. The Place also
        // carries the address detail converted by Addresses.fromBDAddress.
        return invokeMethod(geocoder ->
                        geocoder.reverseGeoCode(new ReverseGeoCodeOption()
                                .location(latLngWgs84.toBaidu(getCoordType()))),
                callback,
                (ReverseGeoCodeResult result) -> {
                    LatLng latLng = LatLng.from(getCoordType(), result.getLocation());
                    return Collections.singletonList(new Place("", latLng, result.getAddress(),
                            Addresses.fromBDAddress(result.getAddressDetail())));
        });
    }

    /**
     * requestMethod must return whether the SDK accepted the request. onSuccess is only reached
     * for a non-null result with no error.
     */
    private <T extends SearchResult> Cancelable invokeMethod(
            Function<GeoCoder, Boolean> requestMethod,
            final OnGeocodeResultCallback callback,
            Function<T, List<Place>> onSuccess) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        final GeoCoderCancelable cancelable = new GeoCoderCancelable(geoCoder);

        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                onResult(geoCodeResult);
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                onResult(reverseGeoCodeResult);
            }

            @SuppressWarnings("unchecked")
            private void onResult(SearchResult result) {
                // Drops a result that arrives after the caller cancelled, because the GeoCoder is
                // already destroyed.
                if (cancelable.isCancelled()) {
                    // 请求到达时已经被取消了.
                    return;
                }

                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    callback.onGeoCodeResult(null);
                } else {
                    // The unchecked cast holds because each request type reaches its own listener
                    // method, which matches the T of the onSuccess passed with it.
                    callback.onGeoCodeResult(onSuccess.apply((T) result));
                }

                cancelable.cancel();
            }
        });

        boolean success = requestMethod.apply(geoCoder);
        if (!success) {
            // 请求未发起，直接返回取消了的对象.
            cancelable.cancel();

            // The null is posted to the handler rather than called directly, so it arrives after
            // encode or decode has returned the already cancelled object.
            MapLibGlobal.getHandler().post(() ->
                    callback.onGeoCodeResult(null));
        }

        return cancelable;
    }

    /**
     * 可取消的地理位置编码请求
     */
    private static class GeoCoderCancelable implements Cancelable {
        private GeoCoder mGeoCoder;
        private boolean mCanceled;

        /**
         * 构造
         *
         * @param geoCoder geoCoder
         */
        public GeoCoderCancelable(GeoCoder geoCoder) {
            mGeoCoder = geoCoder;
            mCanceled = false;
        }


        @Override
        public void cancel() {
            // The flag makes cancel idempotent, so destroy runs at most once, whether it is called
            // by the listener, by a failed request or by the caller.
            if (!mCanceled) {
                mCanceled = true;

                mGeoCoder.destroy();
            }
        }

        @Override
        public boolean isCancelled() {
            return mCanceled;
        }
    }
}

/*
 * Geocodes with the platform's android.location.Geocoder in the default locale. encode and decode
 * each wrap one blocking lookup, capped at MAX_RESULTS, in a SystemGeocodeAsyncTask on the shared
 * thread pool. Each returned Address becomes a Place with its address lines concatenated and the
 * Address itself attached. Exceptions and null lists report null to the callback.
 */
package cn.selrora.maplib.geocode;

import android.content.Context;
import android.location.Address;
import android.os.AsyncTask;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 调用系统（android）的地理编码支持
 */
public class SystemGeocoder implements Geocoder {
    public static final int MAX_RESULTS = 5;

    private android.location.Geocoder mGeocoder;

    public SystemGeocoder(Context context) {
        mGeocoder = new android.location.Geocoder(context, Locale.getDefault());
    }

    @Override
    public LatLng.CoordType getCoordType() {
        return LatLng.CoordType.WGS84;
    }

    @Override
    public Cancelable encode(String address, OnGeocodeResultCallback callback) {
        SystemGeocodeAsyncTask task = new SystemGeocodeAsyncTask(callback, geocoder ->
                geocoder.getFromLocationName(address, MAX_RESULTS));
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return task;
    }

    @Override
    public Cancelable decode(LatLng latLngWgs84, OnGeocodeResultCallback callback) {
        SystemGeocodeAsyncTask task = new SystemGeocodeAsyncTask(callback, geocoder -> {
            // The coordinate conversion runs inside the lambda, so it also happens on the worker
            // thread.
            LatLng latLng = latLngWgs84.toCoordType(getCoordType());
            return geocoder.getFromLocation(latLng.getLat(), latLng.getLng(), MAX_RESULTS);
        });
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return task;
    }

    /**
     * Lets the lookup lambdas throw the platform geocoder's IOException, which java8 Function
     * cannot declare.
     */
    private interface FunctionWithException<T, R> {
        R apply(T t) throws Exception;
    }

    /**
     * 进行android自带地理编码(geocode)的 AsyncTask
     */
    private class SystemGeocodeAsyncTask extends GeocodeAsyncTask {
        private FunctionWithException<android.location.Geocoder, List<Address>> mMethodBody;

        public SystemGeocodeAsyncTask(OnGeocodeResultCallback callback,
                                      FunctionWithException<android.location.Geocoder, List<Address>> methodBody) {
            super(callback);
            mMethodBody = methodBody;
        }

        @Override
        protected List<Place> doInBackground(Void... voids) {
            if (isCancelled()) {
                return null;
            }

            try {
                List<Address> addresses = mMethodBody.apply(mGeocoder);

                // A null list reports null. An empty list reports an empty place list.
                if (addresses != null) {
                    List<Place> places = new ArrayList<>(addresses.size());

                    for (Address address : addresses) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            sb.append(address.getAddressLine(i));
                        }

                        places.add(new Place("",
                                LatLng.from(getCoordType(), address.getLatitude(),
                                        address.getLongitude()),
                                sb.toString(), address));
                    }

                    return places;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}

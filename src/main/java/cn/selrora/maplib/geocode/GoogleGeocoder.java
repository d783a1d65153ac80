/*
 * Geocodes through the Google Geocoding web API. encode and decode each wrap a function that adds
 * the address or latlng parameter in a task on the shared AsyncTask pool. In the background the
 * task adds the language. It then signs the URL with the client id when premium arguments are set,
 * or adds the plain API key otherwise. It sends the request with OkHttp and parses the JSON with
 * Gson. Every result becomes a Place, and any failure reports null.
 */
package cn.selrora.maplib.geocode;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.MapLibGlobal;
import cn.selrora.maplib.R;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;
import cn.selrora.maplib.util.MapUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class GoogleGeocoder implements Geocoder {
    public static final String URL_GEOCODE = "https://maps.googleapis.com/maps/api/geocode/json";
    /**
     * Parsed once. Each request starts from newBuilder, so this base URL is never changed.
     */
    private static final HttpUrl API_GEOCODE = HttpUrl.parse(URL_GEOCODE);

    private OkHttpClient mHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build();
    private final Gson mGson = new GsonBuilder().create();

    /**
     * Null until setPremiumPlanArgs is called. Together with clientId, it decides between a signed
     * request and the API key.
     */
    private byte[] privateKey;
    private String clientId;
    private String channel;

    public GoogleGeocoder setPremiumPlanArgs(String privateKey,
                                             String clientId,
                                             String channel) {
        // The key is URL-safe Base64 text. ISO-8859-1 turns each character into one byte before
        // decoding, and a null privateKey throws here.
        this.privateKey = Base64.decode(privateKey.getBytes(Charset.forName("ISO-8859-1")), Base64.URL_SAFE);
        this.clientId = clientId;
        this.channel = channel;
        return this;
    }

    @Override
    public LatLng.CoordType getCoordType() {
        return LatLng.CoordType.GCJ02;
    }

    @Override
    public Cancelable encode(String address, OnGeocodeResultCallback callback) {
        GoogleGeocodeAsyncTask task = new GoogleGeocodeAsyncTask(builder ->
                builder.addQueryParameter("address", address), callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return task;
    }

    @Override
    public Cancelable decode(LatLng latLngWgs84, OnGeocodeResultCallback callback) {
        // Coordinates are sent in GCJ02. For example, lat 39.9 and lng 116.4 become "39.9,116.4".
        final LatLng latLng = latLngWgs84.toCoordType(getCoordType());

        GoogleGeocodeAsyncTask task = new GoogleGeocodeAsyncTask(builder ->
                builder.addQueryParameter("latlng",
                        latLng.getLat() + "," + latLng.getLng()), callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return task;
    }

    /**
     * google geocode async task
     */
    private class GoogleGeocodeAsyncTask extends GeocodeAsyncTask  {
        private Function<HttpUrl.Builder, HttpUrl.Builder> mUrlBuilder;

        /**
         * @param urlBuilder url构造器
         * @param callback 结果回调
         */
        public GoogleGeocodeAsyncTask(Function<HttpUrl.Builder, HttpUrl.Builder> urlBuilder,
                                      OnGeocodeResultCallback callback) {
            super(callback);
            mUrlBuilder = urlBuilder;
        }

        @Override
        protected List<Place> doInBackground(Void... voids) {
            // Skips the network if the task was cancelled before the pool ran it. The null is then
            // discarded.
            if (isCancelled()) {
                return null;
            }

            // construct request url
            HttpUrl.Builder builder = mUrlBuilder.apply(API_GEOCODE.newBuilder())
                    .addQueryParameter("language",
                            MapLibGlobal.getContext().getString(R.string.google_maps_apis_lang_code));

            // Signing needs both the key and clientId. The channel is optional and is left out
            // when empty.
            if (privateKey != null && clientId != null) {
                // premium plan
                builder.addQueryParameter("client", clientId);
                if (!TextUtils.isEmpty(channel)) {
                    builder.addQueryParameter("channel", channel);
                }

                try {
                    // add signature
                    HttpUrl url = builder.build();
                    // The HMAC-SHA1 covers the encoded path and query exactly as built so far, so
                    // the signature must be the last parameter added. Any parameter added after it
                    // would break the match.
                    String pathWithQuery = url.encodedPath() + "?" + url.encodedQuery();
                    SecretKeySpec keySpec = new SecretKeySpec(privateKey, "HmacSHA1");
                    Mac mac = Mac.getInstance("HmacSHA1");
                    mac.init(keySpec);
                    String sig = Base64.encodeToString(mac.doFinal(pathWithQuery.getBytes()),
                            Base64.URL_SAFE | Base64.NO_WRAP);
                    // URL-safe Base64 without wrapping is already fit for a query, so it is added
                    // without further escaping.
                    builder.addEncodedQueryParameter("signature", sig);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                    // A signing failure reports null rather than falling back to the API key.
                    return null;
                }

            } else {
                builder.addQueryParameter("key", MapLibGlobal.getGoogleWebApiKey());
            }

            Request request = new Request.Builder().url(builder.build()).build();

            // execute request
            try (Response response = mHttpClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // 请求成功
                    String json = response.body().string();
                    GoogleGeocodeResult googleGeocodeResult = mGson.fromJson(json,
                            GoogleGeocodeResult.class);
                    // Only the status "OK" yields places. Any other status falls through to the
                    // log and a null result.
                    if ("OK".equals(googleGeocodeResult.getStatus())) {
                        // 地理编码成功
                        List<GoogleGeocodeResult.GeocodeBean> beans = googleGeocodeResult.getResults();
                        List<Place> places = new ArrayList<>(beans.size());
                        for (GoogleGeocodeResult.GeocodeBean bean : beans) {
                            GoogleGeocodeResult.GeocodeBean.GeometryBean.LocationBean locationBean =
                                    bean.getGeometry().getLocation();
                            // Each result's geometry location becomes a Place in GCJ02, with the
                            // formatted address as its text.
                            places.add(new Place("", LatLng.from(getCoordType(),
                                    locationBean.getLat(), locationBean.getLng()),
                                    bean.getFormatted_address(), null));
                        }

                        return places;
                    }

                    MapUtil.log("decode fail; status: %s, msg: %s",
                            googleGeocodeResult.getStatus(), googleGeocodeResult.getErrorMessage());
                } else {
                    // 请求失败
                    MapUtil.log("decode fail; code: %s, msg: %s",
                            response.code(), response.message());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reached after an HTTP error, a status other than OK, or an IOException.
            return null;
        }
    }
}

/*
 * Connects the map library to RxJava and to other map apps. decode turns one callback-style
 * reverse-geocoding request into a Single. Each MapUrls implementation converts a LatLng into the
 * coordinate system its map uses, formats it and builds view URIs in order, and MapUrlsHelper
 * takes such a list and starts one of them with ACTION_VIEW.
 */
package com.fentevik.motorcycle.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.geocode.Geocoder;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 地图相关的帮助方法: Rx 形式的地理编码, 以及用其他地图应用显示位置或导航.
 */
public class MapUtil {
    private static final String TAG = "MapUtil";

    /**
     * Reverse-geocodes on subscription (subscribe on the main thread: the geocoders post their
     * results there). A failed request, reported as null, becomes an error; disposing cancels the
     * request.
     */
    public static Single<List<Place>> decode(Geocoder geocoder, LatLng latLng) {
        // The body runs once per subscriber, so each subscription sends its own geocoding request.
        return Single.create(emitter -> {
            Cancelable cancelable = geocoder.decode(latLng, places -> {
                if (places == null) {
                    // tryOnError drops the error when the subscriber has already disposed, instead
                    // of passing it to the global RxJava error handler as onError would.
                    emitter.tryOnError(new Exception("地理编码失败: " + geocoder.getClass().getSimpleName() + " " + latLng));
                } else {
                    emitter.onSuccess(places);
                }
            });
            // Disposing the Single calls cancel on this request, so a result arriving later goes
            // nowhere.
            emitter.setCancellable(cancelable::cancel);
        });
    }

    /**
     * 在其他地图应用中显示位置和导航的链接. 每个方法按优先顺序给出链接: 先是地图应用的, 最后是网页的.
     */
    public interface MapUrls {
        /**
         * MapUrlsHelper treats the last entry as the fallback, so an empty list makes it start
         * nothing.
         */
        List<Uri> show(LatLng latLng);

        List<Uri> navigation(LatLng latLng);
    }

    /**
     * Google 地图的链接. 位置使用 Google 普通地图的坐标系 GCJ02 (中国以外与 WGS84 相同).
     */
    public static class GoogleMapUrls implements MapUrls {
        @Override
        public List<Uri> show(LatLng latLng) {
            // E.g. a GCJ02 point 31.23, 121.5 gives "31.230000,121.500000", used both as the geo:
            // point and as its query.
            String ll = format(latLng.toCoordType(LatLng.CoordType.GCJ02));
            return Arrays.asList(
                    Uri.parse("geo:" + ll + "?q=" + ll),
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=" + ll));
        }

        @Override
        public List<Uri> navigation(LatLng latLng) {
            // Only a destination is given; the start point is left to the map app or page.
            String ll = format(latLng.toCoordType(LatLng.CoordType.GCJ02));
            return Arrays.asList(
                    Uri.parse("google.navigation:q=" + ll),
                    Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + ll));
        }
    }

    /**
     * 百度地图的链接(百度 URI API), 位置使用 BD09. 标注的标题是本应用的名称, 来源(src)是本应用的包名.
     */
    public static class BaiduMapUrls implements MapUrls {
        private final String mTitle;
        private final String mSource;

        public BaiduMapUrls(Context context) {
            // The app's display label, used as the marker title and as the navigation destination
            // name.
            mTitle = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            // "andr." followed by the package name, sent as src in every Baidu URI.
            mSource = "andr." + context.getPackageName();
        }

        @Override
        public List<Uri> show(LatLng latLng) {
            // coord_type bd09ll states that the location is in BD09, matching this conversion; the
            // web fallback states the same.
            String ll = format(latLng.toCoordType(LatLng.CoordType.BD09));
            return Arrays.asList(
                    Uri.parse("baidumap://map/marker").buildUpon()
                            .appendQueryParameter("location", ll)
                            .appendQueryParameter("title", mTitle)
                            .appendQueryParameter("coord_type", "bd09ll")
                            .appendQueryParameter("src", mSource)
                            .build(),
                    webMarker(ll));
        }

        /**
         * The web page cannot route without a start, so it only shows the destination.
         */
        @Override
        public List<Uri> navigation(LatLng latLng) {
            // The destination packs point and name into one value, "latlng:lat,lng|name:title",
            // and appendQueryParameter percent-encodes it as a whole.
            String ll = format(latLng.toCoordType(LatLng.CoordType.BD09));
            return Arrays.asList(
                    Uri.parse("baidumap://map/direction").buildUpon()
                            .appendQueryParameter("destination", "latlng:" + ll + "|name:" + mTitle)
                            .appendQueryParameter("coord_type", "bd09ll")
                            .appendQueryParameter("mode", "driving")
                            .appendQueryParameter("src", mSource)
                            .build(),
                    webMarker(ll));
        }

        /**
         * Last entry for both show and navigation, so it is what opens when no Baidu app handles
         * the first URI.
         */
        private Uri webMarker(String ll) {
            return Uri.parse("https://api.map.baidu.com/marker").buildUpon()
                    .appendQueryParameter("location", ll)
                    .appendQueryParameter("title", mTitle)
                    .appendQueryParameter("content", mTitle)
                    .appendQueryParameter("output", "html")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", mSource)
                    .build();
        }
    }

    /**
     * 打开 {@link MapUrls} 给出的链接: 第一个有应用能打开的链接; 都没有时打开最后一个(网页).
     */
    public static class MapUrlsHelper {
        private final Context mContext;
        private final MapUrls mMapUrls;

        public MapUrlsHelper(Context context, MapUrls mapUrls) {
            mContext = context;
            mMapUrls = mapUrls;
        }

        public void startShow(LatLng latLng) {
            start(mMapUrls.show(latLng));
        }

        public void startNavigation(LatLng latLng) {
            start(mMapUrls.navigation(latLng));
        }

        private void start(List<Uri> uris) {
            for (int i = 0; i < uris.size(); i++) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uris.get(i));
                // startActivity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or it throws.
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                boolean last = i == uris.size() - 1;
                // The last URI is started unchecked, so the catch covers it; a failure moves on to
                // the next URI, and a failure on the last one opens nothing.
                if (last || intent.resolveActivity(mContext.getPackageManager()) != null) {
                    try {
                        mContext.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        L.w(TAG, "no app for %s", uris.get(i));
                    }
                }
            }
        }
    }

    /**
     * "lat,lng" with a dot as the decimal separator in any locale.
     */
    private static String format(LatLng latLng) {
        // Without Locale.US a comma-decimal locale would print "31,230000", which clashes with the
        // comma between lat and lng.
        return String.format(Locale.US, "%.6f,%.6f", latLng.getLat(), latLng.getLng());
    }
}

/*
 * Builds map, panorama, location, geocoding and map-link objects for the map type stored in
 * preferences. Each of these methods reads the type when called, so a change only affects objects
 * created afterwards. The BAIDU branches initialise BaiduMapWrapper before creating anything. The
 * icon factory and the cluster manager follow the class of the map given to them instead of the
 * setting.
 */
package com.fentevik.motorcycle.ui.base;

import android.content.Context;
import android.text.TextUtils;

import cn.selrora.common.util.SystemUtil;
import cn.selrora.maplib.MapLibGlobal;
import cn.selrora.maplib.clustering.BaiduClusterManage;
import cn.selrora.maplib.clustering.ClusterManage;
import cn.selrora.maplib.clustering.GoogleClusterManage;
import cn.selrora.maplib.geocode.BaiduGeocoder;
import cn.selrora.maplib.geocode.Geocoder;
import cn.selrora.maplib.geocode.GoogleGeocoder;
import cn.selrora.maplib.geocode.OfflineGeocoder;
import cn.selrora.maplib.geocode.SystemGeocoder;
import cn.selrora.maplib.geocode.TgGeocoder;
import cn.selrora.maplib.location.BaiduLocationClient;
import cn.selrora.maplib.location.GoogleLocationClient;
import cn.selrora.maplib.location.LocationClient;
import cn.selrora.maplib.location.LocationClientOptions;
import cn.selrora.maplib.map.BaiduMapWrapper;
import cn.selrora.maplib.map.BitmapDescriptorFactory;
import cn.selrora.maplib.map.GoogleMapWrapper;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.panorama.BaiduPanoramaWrapper;
import cn.selrora.maplib.panorama.GooglePanoramaWrapper;
import cn.selrora.maplib.panorama.PanoramaWrapper;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.util.MapUtil;

/**
 * 按用户选择的地图类型(设置中的"地图选择")创建地图, 全景, 定位, 地理编码等对象.
 * 地图类型保存在 {@link com.fentevik.motorcycle.data.pref.DefaultPrefManager} 中, 修改后新建的对象才使用新的类型.
 */
public class MapFactory {

    /**
     * 地图类型
     */
    public enum MapType {
        /**
         * BAIDU is the fallback: any stored type other than GOOGLE, including null, takes the
         * BAIDU branch.
         */
        BAIDU,
        GOOGLE
    }

    /**
     * One instance is shared by every getOfflineGeocoder call, whatever the map type.
     */
    private static final Geocoder sOfflineGeocoder = new OfflineGeocoder();

    /**
     * Read from the pref manager on each call with no caching, so setMapType takes effect at the
     * next creation.
     */
    public static MapType getMapType() {
        return App.app().getDefPrefManager().getMapType();
    }

    public static void setMapType(MapType mapType) {
        // Objects already created keep the type they were built with.
        App.app().getDefPrefManager().setMapType(mapType);
    }

    public static MapWrapper createMapWrapper(Context context, MapOptions options) {
        if (getMapType() == MapType.GOOGLE) {
            return GoogleMapWrapper.create(context, options);
        }
        // Initialised with the application context, not the context passed in, before the map is
        // created.
        BaiduMapWrapper.init(context.getApplicationContext());
        return BaiduMapWrapper.create(context, options);
    }

    public static PanoramaWrapper createPanoramaWrapper(Context context) {
        if (getMapType() == MapType.GOOGLE) {
            return GooglePanoramaWrapper.create(context);
        }
        BaiduMapWrapper.init(context.getApplicationContext());
        return BaiduPanoramaWrapper.create(context);
    }

    public static LocationClient createLocationClient(Context context, LocationClientOptions options,
                                                      LocationClient.OnLocationChangedListener listener) {
        if (getMapType() == MapType.GOOGLE) {
            return new GoogleLocationClient(context, options, listener);
        }
        BaiduMapWrapper.init(context.getApplicationContext());
        return new BaiduLocationClient(context, options, listener);
    }

    /**
     * Follows the map itself, not the setting, so its icons always fit it.
     */
    public static BitmapDescriptorFactory getIconFactory(MapWrapper map) {
        // Delegates to the map, so the icons match whichever map class it is.
        return map.getIconFactory();
    }

    /**
     * The map must be ready. Follows the map itself, not the setting.
     */
    public static ClusterManage createClusterManage(Context context, MapWrapper map) {
        // Any map that is not a GoogleMapWrapper is cast to BaiduMapWrapper, so another MapWrapper
        // class would throw ClassCastException here.
        if (map instanceof GoogleMapWrapper) {
            return new GoogleClusterManage(context, (GoogleMapWrapper) map);
        }
        return new BaiduClusterManage(context, (BaiduMapWrapper) map);
    }

    /**
     * 逆地理编码: 百度地图使用百度的地理编码; Google 地图由服务器解析地址, 地址查位置使用 Google 的
     * 网页接口(配置了 {@link MapLibGlobal#META_DATA_GOOGLE_WEB_API_KEY} 时)或系统的地理编码.
     */
    public static Geocoder getGeocoder() {
        Context context = App.app();
        if (getMapType() == MapType.GOOGLE) {
            // The key is read from meta-data through SystemUtil.getMetaData. A null or empty key
            // makes the system geocoder the one wrapped by TgGeocoder.
            String webApiKey = SystemUtil.getMetaData(context, MapLibGlobal.META_DATA_GOOGLE_WEB_API_KEY);
            return new TgGeocoder(TextUtils.isEmpty(webApiKey) ? new SystemGeocoder(context) : new GoogleGeocoder());
        }
        // App itself is the context here, since no context is passed in.
        BaiduMapWrapper.init(context);
        return new BaiduGeocoder();
    }

    /**
     * 本地地标库的逆地理编码(只支持位置查地址).
     */
    public static Geocoder getOfflineGeocoder() {
        return sOfflineGeocoder;
    }

    /**
     * 在其他地图应用中显示位置和导航的链接.
     */
    public static MapUtil.MapUrls createMapUrls(Context context) {
        // Like the other methods, it follows the type stored at the time of the call.
        if (getMapType() == MapType.GOOGLE) {
            return new MapUtil.GoogleMapUrls();
        }
        return new MapUtil.BaiduMapUrls(context);
    }
}

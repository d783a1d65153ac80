/*
 * Adapts the Baidu location SDK to AbsLocationClient. The constructor turns LocationClientOptions
 * into a Baidu LocationClientOption and registers one listener, and startImpl and stopImpl then
 * start and stop the Baidu client. Each fix the SDK delivers is filtered by its type, converted to
 * an android.location.Location and handed to performLocationChanged. The coordinate type is read
 * once from BaiduMapWrapper at construction. It decides which system the SDK is asked for, and it
 * tags every Location produced. The settings check only tests whether the GPS or network provider
 * is enabled.
 */
package cn.selrora.maplib.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.BaiduMapWrapper;
import cn.selrora.maplib.util.Locations;
import cn.selrora.maplib.util.MapUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位. 位置使用百度地图的坐标系({@link BaiduMapWrapper#getCoordTypeOfBaidu()}), 可以直接显示在百度地图上.
 */
public class BaiduLocationClient extends AbsLocationClient {
    private final com.baidu.location.LocationClient mClient;
    private final LatLng.CoordType mCoordType;

    /**
     * One listener instance is registered in the constructor and lives as long as the client, so
     * repeated start and stop calls reuse the same registration.
     */
    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only GPS, network and offline fixes carry a position; other types are errors.
            if (bdLocation == null) {
                return;
            }
            int type = bdLocation.getLocType();
            // Any other type, such as a failure code, is logged with its number and dropped, so no
            // callback happens for that round.
            if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                    && type != BDLocation.TypeOffLineLocation) {
                MapUtil.log("百度定位失败: %s", type);
                return;
            }
            // The type is passed on because toLocation picks the provider name from it.
            performLocationChanged(toLocation(bdLocation, type));
        }
    };

    public BaiduLocationClient(Context context, LocationClientOptions options, OnLocationChangedListener listener) {
        super(context, options, listener);
        // This is read before the option is built because setCoorType depends on it: BD09 asks for
        // "bd09ll", and every other type asks for "gcj02".
        mCoordType = BaiduMapWrapper.getCoordTypeOfBaidu();

        LocationClientOption option = new LocationClientOption();
        // HIGH gives Hight_Accuracy with GPS opened; LOW gives Battery_Saving with GPS left
        // closed.
        option.setLocationMode(options.getAccuracy() == Accuracy.HIGH
                ? LocationClientOption.LocationMode.Hight_Accuracy
                : LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType(mCoordType == LatLng.CoordType.BD09 ? "bd09ll" : "gcj02");
        // The interval is in milliseconds, from LocationClientOptions: 1000 for HIGH and 5000 for
        // LOW.
        option.setScanSpan(options.getInterval());
        option.setOpenGps(options.getAccuracy() == Accuracy.HIGH);

        // Uses mContext, which the super constructor has already set.
        mClient = new com.baidu.location.LocationClient(mContext);
        mClient.setLocOption(option);
        mClient.registerLocationListener(mLocationListener);
    }

    @Override
    protected void startImpl() {
        mClient.start();
    }

    @Override
    protected void stopImpl() {
        mClient.stop();
    }

    /**
     * Opens the system location settings when neither GPS nor network location is on.
     */
    @Override
    protected void checkLocationSettings(Activity activity, Fragment fragment) {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // With a null manager nothing is checked or opened. If either provider is on, the settings
        // screen is not shown.
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            startActivityForResult(activity, fragment, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /**
     * Baidu gives the speed in km/h; Location keeps m/s.
     */
    private Location toLocation(BDLocation bdLocation, int type) {
        // GPS fixes are labelled with the GPS provider; network and offline fixes are both
        // labelled as network.
        Location location = new Location(type == BDLocation.TypeGpsLocation
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
        location.setLatitude(bdLocation.getLatitude());
        location.setLongitude(bdLocation.getLongitude());
        location.setAccuracy(bdLocation.getRadius());
        location.setBearing(bdLocation.getDirection());
        // For example, 36 km/h / 3.6 = 10 m/s.
        location.setSpeed(bdLocation.getSpeed() / 3.6f);
        location.setAltitude(bdLocation.getAltitude());
        // The time is stamped when the fix is converted, not taken from the Baidu fix.
        location.setTime(System.currentTimeMillis());
        // The coordinate type goes into the Location's extras, so listeners know how to interpret
        // the latitude and longitude.
        Locations.setCoordType(location, mCoordType);
        Locations.setSatellites(location, bdLocation.getSatelliteNumber());
        return location;
    }
}

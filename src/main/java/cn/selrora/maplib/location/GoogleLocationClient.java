/*
 * Adapts Google Play services' fused location provider to AbsLocationClient. The constructor
 * builds one LocationRequest from the options. startImpl registers a callback with that request on
 * the main looper, and stopImpl removes the same callback. Each result's last location is tagged
 * WGS84 and handed to performLocationChanged. checkLocationSettings reuses the same request, so
 * the settings check tests the priority and interval the updates will use. Permission, settings
 * and launch failures are logged instead of thrown.
 */
package cn.selrora.maplib.location;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.util.Locations;
import cn.selrora.maplib.util.MapUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Google Play 服务的融合定位. 位置为 WGS84.
 */
public class GoogleLocationClient extends AbsLocationClient {
    private final FusedLocationProviderClient mClient;
    private final LocationRequest mRequest;

    /**
     * This is kept as one instance because removeLocationUpdates matches the registration by
     * callback identity.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // Only the newest location of a batched result is reported; earlier ones in the same
            // result are dropped. A null result location is skipped.
            Location location = result.getLastLocation();
            if (location != null) {
                // The fused provider's coordinates are tagged WGS84 as they are; no conversion is
                // done.
                Locations.setCoordType(location, LatLng.CoordType.WGS84);
                performLocationChanged(location);
            }
        }
    };

    public GoogleLocationClient(Context context, LocationClientOptions options, OnLocationChangedListener listener) {
        super(context, options, listener);
        mClient = LocationServices.getFusedLocationProviderClient(mContext);
        // HIGH maps to PRIORITY_HIGH_ACCURACY with a 1000 ms interval; LOW maps to balanced power
        // with a 5000 ms interval.
        mRequest = LocationRequest.create()
                .setPriority(options.getAccuracy() == Accuracy.HIGH
                        ? LocationRequest.PRIORITY_HIGH_ACCURACY
                        : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(options.getInterval());
    }

    /**
     * Without the location permission the request is refused; that is only logged, and the next
     * start tries again.
     */
    @Override
    protected void startImpl() {
        try {
            // The main looper makes the callback, and so performLocationChanged, run on the main
            // thread.
            mClient.requestLocationUpdates(mRequest, mLocationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            MapUtil.warn("没有定位权限:", e.getMessage());
            stop();
        }
    }

    @Override
    protected void stopImpl() {
        mClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * When the settings can be fixed, Play services' dialog is shown; its result comes back with
     * {@link #REQUEST_CODE_CHECK_LOCATION_SETTINGS}.
     */
    @Override
    protected void checkLocationSettings(Activity activity, Fragment fragment) {
        // The failure listener is tied to the activity, so the Task API drops it when the activity
        // stops.
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(mRequest).build())
                .addOnFailureListener(activity, e -> {
                    // Failures that Play services cannot resolve with a dialog are only logged.
                    if (!(e instanceof ResolvableApiException)) {
                        MapUtil.warn("位置设置检查失败:", e.getMessage());
                        return;
                    }
                    try {
                        IntentSender sender = ((ResolvableApiException) e).getResolution().getIntentSender();
                        // The fragment is preferred so the result reaches the fragment's
                        // onActivityResult rather than the activity's.
                        if (fragment != null) {
                            fragment.startIntentSenderForResult(sender, REQUEST_CODE_CHECK_LOCATION_SETTINGS, null, 0, 0, 0, null);
                        } else {
                            activity.startIntentSenderForResult(sender, REQUEST_CODE_CHECK_LOCATION_SETTINGS, null, 0, 0, 0);
                        }
                    } catch (IntentSender.SendIntentException ex) {
                        MapUtil.warn("无法打开位置设置:", ex.getMessage());
                    }
                });
    }
}

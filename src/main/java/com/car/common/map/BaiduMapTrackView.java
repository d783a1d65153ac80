/*
 * Shows a recorded drive on a Baidu TextureMapView and implements the MapTrackView drawing hooks:
 * drawTrack for whole tracks, drawSegment for a live car marker and trail, moveCamera for camera
 * moves and clearOverlays for resets. Every track point goes through convertLatLng, which picks a
 * coordinate conversion from the point's mode value. A LocationClient is configured in initView
 * but only runs between setLocationEnabled(true) and setLocationEnabled(false). Its fixes reach
 * handleLocation through a weakly held LocationReceiver; handleLocation updates the my-location
 * layer and may request a reverse geocode, whose city is saved to default shared preferences.
 * onDestroy releases the map, geocoder and location client and nulls mapView and baiduMap, so
 * later map calls are skipped.
 */
package com.car.common.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.car.control.R;
import com.media.tool.GpsPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BaiduMapTrackView extends MapTrackView
        implements BaiduMap.OnMapTouchListener, OnGetGeoCoderResultListener {
    /**
     * Shared by all instances and incremented in initView, so each view gets its own log tag
     * suffix: the first view logs as "Baidu_1", the second as "Baidu_2".
     */
    private static int instanceCount = 1;

    private GeoCoder geoCoder;
    private TextureMapView mapView;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private Marker carMarker;
    private BitmapDescriptor carIcon;
    /**
     * Filled only by drawTrack; its size while a segment is being built chooses that segment's
     * color.
     */
    private ArrayList<PolylineOptions> routeLines = new ArrayList<>();
    /**
     * Created at field initialization so that it already exists when initView registers it with
     * the location client.
     */
    private LocationReceiver locationListener = new LocationReceiver(this);

    /**
     * Holds the view only through a WeakReference, so the registered listener by itself does not
     * keep the view reachable; once the view is collected, fixes are dropped.
     */
    static class LocationReceiver extends BDAbstractLocationListener {
        private final WeakReference<BaiduMapTrackView> viewRef;

        LocationReceiver(BaiduMapTrackView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            BaiduMapTrackView view = viewRef.get();
            if (view != null) {
                view.handleLocation(bdLocation);
            }
        }
    }

    public BaiduMapTrackView(Context context) {
        super(context);
        initView();
    }

    public BaiduMapTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaiduMapTrackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Points in defaultMode are converted from raw GPS coordinates, and points in modeTwo from
     * Baidu's COMMON type. Any other mode is returned unchanged, including the modeOne that
     * handleLocation attaches to fixes already requested as bd09ll.
     */
    private static final LatLng convertLatLng(int corrdType, double lat, double lon) {
        LatLng point = new LatLng(lat, lon);
        if (corrdType == GpsPoint.defaultMode) {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(point);
            point = converter.convert();
        } else if (corrdType == GpsPoint.modeTwo) {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.COMMON);
            converter.coord(point);
            point = converter.convert();
        }
        return point;
    }

    /**
     * Both corners go through the builder, so the result is the smallest box holding them
     * whichever corner is stored as start.
     */
    private static LatLngBounds toLatLngBounds(LineSegment box) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(box.startLat, box.startLng));
        builder.include(new LatLng(box.endLat, box.endLng));
        return builder.build();
    }

    /**
     * Stores northeast as start and southwest as end; toLatLngBounds accepts either order, so a
     * round trip keeps the same box.
     */
    private static LineSegment toMapBounds(LatLngBounds bounds) {
        LineSegment bnds = new LineSegment();
        bnds.startLat = bounds.northeast.latitude;
        bnds.startLng = bounds.northeast.longitude;
        bnds.endLat = bounds.southwest.latitude;
        bnds.endLng = bounds.southwest.longitude;
        return bnds;
    }

    /**
     * The Coordinate's coord field selects the conversion, just as GpsPoint.extra does in
     * trackPointToLatLng.
     */
    private static LatLng toLatLng(Coordinate pt) {
        return convertLatLng(pt.coord, pt.latitude, pt.longitude);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Runs from every constructor. The layout must be inflated before findViewById, and baiduMap
     * comes from the inflated mapView. The location client is configured but not started: fixes
     * are requested in bd09ll roughly every 1000 ms once setLocationEnabled(true) starts it.
     */
    private void initView() {
        logTag = logTag + "Baidu_" + instanceCount++;
        carIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.car);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.baidumap_track_view, this);
        mapView = (TextureMapView) findViewById(R.id.baidumap_tarck_bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setOnMapTouchListener(this);
        baiduMap.setMyLocationEnabled(true);
        mapView.showZoomControls(false);
        // Map readiness is reported to the base class through onMapLoaded2.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                onMapLoaded2();
            }
        });
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        locationClient = new LocationClient(getContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);

        // The follow, car, zoom-in and zoom-out buttons and the time label are handed to the base
        // class through bindViews.
        ItemHolder holder = new ItemHolder();
        holder.firstView = findViewById(R.id.baidumap_tarck_follow_button);
        holder.secondView = findViewById(R.id.baidumap_tarck_car_button);
        holder.thirdView = findViewById(R.id.baidumap_tarck_zoom_in);
        holder.fourthView = findViewById(R.id.baidumap_tarck_zoom_out);
        holder.textView = (TextView) findViewById(R.id.baidumap_track_time);
        super.bindViews(holder);
    }

    /**
     * Later calls check mapView or baiduMap for null and so do nothing, but the geocoder and
     * location client calls here are not guarded.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        geoCoder.destroy();
        baiduMap.setMyLocationEnabled(false);
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        mapView = null;
        baiduMap = null;
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * clear() also removes the car marker overlay, so carMarker is reset and the next drawSegment
     * creates a new one.
     */
    @Override
    protected void clearOverlays() {
        if (mapView != null) {
            mapView.getMap().clear();
        }
        carMarker = null;
    }

    /**
     * The marker is created on the first point. When prevLoc is given, a 10-pixel line in the
     * first track color joins it to the new point. The marker is then moved and rotated from the
     * heading and the map rotation: angle 90 on an unrotated map gives (360 - 90 + 0) % 360 = 270,
     * and angle 0 with the map rotated 30 gives 390 % 360 = 30.
     */
    @Override
    protected void drawSegment(GpsPoint loc, GpsPoint prevLoc) {
        if (baiduMap == null) {
            Log.w(logTag, "mMap is not ready.");
            return;
        }
        Log.v(logTag, "draw car marker :" + loc.time + ",corrdtype:" + loc.extra);
        LatLng point = trackPointToLatLng(loc);
        if (carMarker == null) {
            MarkerOptions op = new MarkerOptions().position(point).icon(carIcon).zIndex(9)
                    .draggable(true);
            Marker marker = (Marker) baiduMap.addOverlay(op);
            carMarker = marker;
        }
        if (prevLoc != null) {
            ArrayList<LatLng> latlngs = new ArrayList<LatLng>();
            latlngs.add(trackPointToLatLng(prevLoc));
            latlngs.add(point);
            PolylineOptions polylineOptions = new PolylineOptions().width(10)
                    .color(TRACK_COLORS[0]).points(latlngs);
            baiduMap.addOverlay(polylineOptions);
        }

        carMarker.setPosition(point);
        carMarker.setRotate(
                (360 - loc.angle + baiduMap.getMapStatus().rotate) % 360.0F);
    }


    /**
     * Has no effect after onDestroy, because baiduMap is then null.
     */
    @Override
    public void setLocationEnabled(boolean enable) {
        if (baiduMap != null) {
            if (enable) {
                baiduMap.setMyLocationEnabled(true);
                locationClient.start();
            } else {
                baiduMap.setMyLocationEnabled(false);
                locationClient.stop();
            }
        }
    }

    /**
     * A box takes precedence over a point, and a point over a zoom-only request. A zoomLevel of 0
     * keeps the current zoom. Each path returns the map status zoom read after the animation is
     * started, or 0 when there is no map.
     */
    @Override
    protected float moveCamera(LineSegment box, Coordinate pt, float zoomLevel) {
        if (baiduMap == null) {
            return 0;
        }
        MapStatusUpdate update = null;
        if (box != null) {
            Log.v(logTag, "doAnimateMapStatus," + box);
            update = MapStatusUpdateFactory.newLatLngBounds(toLatLngBounds(box));
            baiduMap.animateMapStatus(update);
            return baiduMap.getMapStatus().zoom;
        }
        if (pt != null) {
            Log.v(logTag, "doAnimateMapStatus," + pt + ",zoom:" + zoomLevel);
            if (zoomLevel == 0) {
                update = MapStatusUpdateFactory.newLatLng(toLatLng(pt));
            } else {
                update = MapStatusUpdateFactory.newLatLngZoom(toLatLng(pt), zoomLevel);
            }
            baiduMap.animateMapStatus(update);
            return baiduMap.getMapStatus().zoom;
        }
        // A zoomLevel other than the two step codes is an absolute level, so 15 animates to
        // zoomTo(15). With no box, no point and zoom 0, nothing moves and the current zoom is
        // returned.
        if(zoomLevel != 0) {
            Log.v(logTag, "doAnimateMapStatus, zoom:" + zoomLevel);
            // 1000 and 2000 request a single zoom step in or out
            if (zoomLevel == 1000.0F) {
                update = MapStatusUpdateFactory.zoomIn();
            } else if (zoomLevel == 2000.0F) {
                update = MapStatusUpdateFactory.zoomOut();
            } else {
                update = MapStatusUpdateFactory.zoomTo(zoomLevel);
            }
            baiduMap.animateMapStatus(update);
        }
        return baiduMap.getMapStatus().zoom;
    }

    /**
     * Clears the map, then builds one polyline per segment, with colors cycling through
     * TRACK_COLORS; with four colors, the fifth segment uses index 4 % 4 = 0. Every point is added
     * to the bounds, so the camera is framed to the whole track through the base animateMapStatus.
     * Polylines are built even without a map but are only added when baiduMap exists.
     */
    @Override
    protected void drawTrack(TrackSegments segs) {
        if (mapView != null) {
            mapView.getMap().clear();
        }
        carMarker = null;
        routeLines.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (ArrayList<GpsPoint> points : segs.segments) {
            ArrayList<LatLng> points2 = new ArrayList<>();
            for (GpsPoint pt : points) {
                LatLng ll = trackPointToLatLng(pt);
                points2.add(ll);
                bounds.include(ll);
            }
            PolylineOptions polylineOption = new PolylineOptions()
                    .width(10).color(TRACK_COLORS[routeLines.size() % TRACK_COLORS.length]).points(points2);
            routeLines.add(polylineOption);
        }
        // Exceptions from adding overlays or building the bounds are only logged, and any overlays
        // already added stay on the map.
        try {
            if (!routeLines.isEmpty() && baiduMap != null) {
                for (PolylineOptions option : routeLines) {
                    baiduMap.addOverlay(option);
                }
                animateMapStatus(null, toMapBounds(bounds.build()));
            }
        } catch (Exception err) {
            Log.w(logTag, "onDrawInfoReady err:" + err);
        }
    }

    /**
     * Takes one snapshot of the current map and passes the bitmap to the listener when it is
     * ready. The listener is not stored, and nothing happens after onDestroy.
     */
    @Override
    public void setSnapshotListener(SnapshotListener listener) {
        if (baiduMap == null) {
            return;
        }
        baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                listener.onSnapshot(bitmap);
            }
        });
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    /**
     * Null or failed results are only logged. A found city is written under "last_location_city"
     * with apply, so the write completes asynchronously; a missing address or city leaves the
     * stored value as it was.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.d(logTag, "Can not get the detail of this address from video");
            return;
        }
        ReverseGeoCodeResult.AddressComponent addr = reverseGeoCodeResult.getAddressDetail();
        if (addr != null && addr.city != null) {
            SharedPreferences pref =
                    PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("last_location_city", addr.city);
            editor.apply();
        }
    }

    /**
     * While a finger is down, ancestors are asked not to intercept touches, so drags reach the map
     * instead of an enclosing scrolling parent. The request is released on up or cancel.
     */
    @Override
    public void onTouch(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    /**
     * A fix within 0.1 degree of zero on both axes is treated as no fix: lat 0.05 with lon 0.08 is
     * dropped, while lat 0.05 with lon 116.4 is kept. A reverse geocode is sent only when the base
     * class's updateLastLocation returns true.
     */
    void handleLocation(BDLocation location) {
        if (location == null || mapView == null || baiduMap == null) {
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        if (Math.abs(lat) <= 0.1 && Math.abs(lon) <= 0.1) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                .direction(location.getDirection()).latitude(lat).longitude(lon).build();
        baiduMap.setMyLocationData(locData);
        if (super.updateLastLocation(new Coordinate(GpsPoint.modeOne, lat, lon))) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(lat, lon)));
        }
    }

    /**
     * The extra field carries the coordinate mode that convertLatLng switches on.
     */
    private LatLng trackPointToLatLng(GpsPoint pt) {
        return convertLatLng(pt.extra, pt.latitude, pt.longitude);
    }
}

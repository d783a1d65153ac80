/*
 * Implements the map wrapper on the Baidu map SDK around either a MapView or a TextureMapView and
 * its BaiduMap. The constructor installs SDK marker, map-click and load listeners that pass events
 * to the library listeners and track which marker's info window is open. Camera moves end in
 * updateMapStatus; bounds moves made before the SDK reports the map loaded are parked as one
 * pending update and applied in the load callback before performOnMapLoadedCallback. Coordinates
 * are converted to and from the SDK's global coordinate type on each call, and setPaddingCompat
 * records padding that the compat camera methods use to shift the center.
 */
package cn.selrora.maplib.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.view.View;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.lifecycle.BaiduMapViewLifecycle;
import cn.selrora.maplib.lifecycle.BaiduTextureMapViewLifecycle;
import cn.selrora.maplib.lifecycle.ViewLifecycle;
import cn.selrora.maplib.util.LatLngBounds;
import cn.selrora.maplib.util.Locations;
import cn.selrora.maplib.util.MapUtil;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.TextureMapView;

public class BaiduMapWrapper extends AbsMapWrapper {

    /**
     * Delegates to SDKInitializer; create and getCoordTypeOfBaidu both rely on settings held by
     * that initializer.
     */
    public static void init(Context context) {
        SDKInitializer.initialize(context);
    }

    public static BaiduMapWrapper create(Context context, MapOptions options) {
        // The options decide which view kind is built; any view that is not a MapView is cast to
        // TextureMapView, so another view type throws ClassCastException.
        View mapView = options.createBaiduMapView(context);
        if (mapView instanceof MapView) {
            return new BaiduMapWrapper((MapView) mapView);
        } else {
            return new BaiduMapWrapper((TextureMapView) mapView);
        }
    }

    /**
     * NONE stays none, HYBRID and SATELLITE both become satellite, and every other type falls back
     * to normal.
     */
    public static int convertMapTypeToBaidu(MapType mapType) {
        switch (mapType) {
            case NONE:
                return BaiduMap.MAP_TYPE_NONE;
            case HYBRID:
            case SATELLITE:
                return BaiduMap.MAP_TYPE_SATELLITE;
            default:
                return BaiduMap.MAP_TYPE_NORMAL;
        }
    }

    private final View mMapView;
    private final BaiduMap mMap;

    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnInfoWindowCloseListener mOnInfoWindowCloseListener;
    private OnPoiClickListener mOnPoiClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnInfoWindowLongClickListener mOnInfoWindowLongClickListener;
    /**
     * Bounds update requested before the map loaded; only the latest is kept, and updateMapStatus
     * clears it.
     */
    private MapStatusUpdate mPendingMapStatusUpdate = null;
    /**
     * Duration for the pending update, -1 until one is stored.
     */
    private int mPendingMapStatusUpdateAnim = -1;
    /**
     * Filled only by setPaddingCompat; Rect.width() is right minus left and height() is bottom
     * minus top of the four stored values.
     */
    private Rect mPaddingRect = new Rect();

    /**
     * Marker whose info window is shown, or null; isInfoWindowShownOnMarker compares it by
     * reference.
     */
    private com.baidu.mapapi.map.Marker mCurShowInfoMarker = null;

    /**
     * Reads the SDK's global coordinate type on each call; any type other than GCJ02 or BD09LL
     * throws, and since getCoordType delegates here, every conversion in this class can throw the
     * same way.
     */
    public static LatLng.CoordType getCoordTypeOfBaidu() {
        switch (SDKInitializer.getCoordType()) {
            case GCJ02:
                return LatLng.CoordType.GCJ02;
            case BD09LL:
                return LatLng.CoordType.BD09;
            default:
                throw new UnsupportedOperationException("未知CoordType: " + SDKInitializer.getCoordType());
        }
    }

    private BaiduMapWrapper(View mapView, ViewLifecycle viewLifecycle, BaiduMap baiduMap) {
        super(viewLifecycle);
        mMapView = mapView;
        mMap = baiduMap;

        mMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(com.baidu.mapapi.map.Marker marker) {
                // A new wrapper is built for every click, so the same marker does not yield the
                // same wrapper object across events.
                BaiduMarker baiduMarker = wrapMarker(marker);
                if (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(baiduMarker)) {
                    // 点击事件未被消费时，展示InfoWindow并移动到标记位置
                    baiduMarker.showInfoWindow();
                    // The pan uses newLatLngCompat with a 300 duration, so recorded padding is
                    // taken into account.
                    newLatLngCompat(baiduMarker.getPosition(), 300);
                }
                // The SDK is told the click is handled whether or not the library listener
                // consumed it.
                return true;
            }
        });
        mMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(com.baidu.mapapi.model.LatLng latLng) {
                // A map click first closes an open info window, which also fires the close
                // listener.
                if (mCurShowInfoMarker != null) {
                    hideInfoWindow();
                }
                if (null != mOnMapClickListener) {
                    mOnMapClickListener.onMapClick(LatLng.from(getCoordType(), latLng));
                }
            }

            @Override
            public boolean onMapPoiClick(com.baidu.mapapi.map.MapPoi mapPoi) {
                // A POI click goes to the POI listener when one is set; otherwise it is reported
                // as an ordinary map click at the POI position.
                if (mOnPoiClickListener != null) {
                    mOnPoiClickListener.onPoiClick(MapPoi.from(mapPoi, getCoordType()));
                } else if (mOnMapClickListener != null) {
                    mOnMapClickListener.onMapClick(LatLng.from(getCoordType(), mapPoi.getPosition()));
                }
                // 返回值: 如果事件被处理，则返回true；否则返回false
                return false;
            }
        });
        mMap.setOnMapLoadedCallback(() -> {
            // A bounds move parked by updateMapStatusSafely is applied before clients learn the
            // map is loaded, so camera moves made in their callback come after it.
            if (mPendingMapStatusUpdate != null) {
                updateMapStatus(mPendingMapStatusUpdate, mPendingMapStatusUpdateAnim);
            }
            performOnMapLoadedCallback();
        });
    }

    /**
     * Each public constructor pairs the view with the lifecycle class for its own view kind.
     */
    public BaiduMapWrapper(MapView mapView) {
        this(mapView, new BaiduMapViewLifecycle(mapView), mapView.getMap());
    }

    public BaiduMapWrapper(TextureMapView textureMapView) {
        this(textureMapView, new BaiduTextureMapViewLifecycle(textureMapView), textureMapView.getMap());
    }

    @Override
    public View getMapView() {
        return mMapView;
    }

    @Override
    public BaiduMap getMap() {
        return mMap;
    }

    @Override
    public BitmapDescriptorFactory getIconFactory() {
        return BitmapDescriptorFactory.BAIDU;
    }

    @Override
    public void setMyLocationConfig(boolean enabled, boolean followed) {
        mMap.setMyLocationEnabled(enabled);
        // Followed selects FOLLOWING mode, otherwise NORMAL; the remaining arguments are passed as
        // true and null.
        mMap.setMyLocationConfiguration(new MyLocationConfiguration(
                followed ? MyLocationConfiguration.LocationMode.FOLLOWING :
                        MyLocationConfiguration.LocationMode.NORMAL, true, null));
    }

    @Override
    public void setMyLocationData(Location location) {
        // A null location is ignored and leaves the previous location data on the map.
        if (null == location) {
            return;
        }

        // The platform location is converted into the SDK's coordinate type before MyLocationData
        // is built.
        LatLng latLng = Locations.toLatLng(location).toCoordType(getCoordType());

        mMap.setMyLocationData(new MyLocationData.Builder().latitude(latLng.getLat()).longitude(latLng.getLng())
                .accuracy(location.getAccuracy()).direction(location.getBearing()).speed(location.getSpeed())
                .satellitesNum(Locations.getSatellites(location)).build());
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        mMap.setTrafficEnabled(enabled);
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        if (mOnMapClickListener != onMapClickListener) {
            this.mOnMapClickListener = onMapClickListener;
        }
    }

    @Override
    public void setOnPoiClickListener(OnPoiClickListener poiClickListener) {
        if (this.mOnPoiClickListener != poiClickListener) {
            this.mOnPoiClickListener = poiClickListener;
        }
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        this.mOnMarkerClickListener = onMarkerClickListener;
    }

    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener cameraChangeListener) {
        // Null removes the SDK listener; otherwise a new adapter replaces any previous one.
        if (cameraChangeListener == null) {
            mMap.setOnMapStatusChangeListener(null);
        } else {
            mMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus status) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus status, int reason) {
                    // The SDK reason code is mapped by
                    // OnCameraChangeListener.convertReasonFromBaidu.
                    cameraChangeListener.onCameraChangeStart(OnCameraChangeListener.convertReasonFromBaidu(reason));
                }

                @Override
                public void onMapStatusChange(MapStatus status) {
                    cameraChangeListener.onCameraChange();
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    // Finish is reported to the listener with 0 in every case.
                    cameraChangeListener.onCameraChangeFinish(0);
                }
            });
        }
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        // Each add method delegates to the options object, which builds the overlay against this
        // wrapper.
        return options.addToMap(this);
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        return options.addToMap(this);
    }

    @Override
    public Circle addCircle(CircleOptions options) {
        return options.addToMap(this);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return options.addToMap(this);
    }

    @Override
    public void clear() {
        mMap.clear();
    }

    @Override
    public void setMapType(MapType type) {
        int baiduMapType = convertMapTypeToBaidu(type);
        mMap.setMapType(baiduMapType);
    }

    @Override
    public LatLng.CoordType getCoordType() {
        return getCoordTypeOfBaidu();
    }

    @Override
    public void setOnMapReadyCallback(OnMapReadyCallback callback) {
        // The callback runs later from the view's message queue, not within this call; a null
        // callback throws when the posted task runs.
        mMapView.post(() -> callback.onMapReady(this));
    }

    @Override
    public void newLatLngZoom(LatLng latLng, int zoom, int duration) {
        // Center-and-zoom moves are applied at once, not deferred like bounds moves.
        updateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng.toBaidu(getCoordType()), zoom), duration);
    }

    @Override
    public void newLatLngBoundsImpl(LatLngBounds latLngBounds, int duration) {
        // The bounds are rebuilt from only the southwest and northeast corners in the SDK
        // coordinate type, then applied or deferred depending on whether the map has loaded.
        updateMapStatusSafely(
                MapStatusUpdateFactory.newLatLngBounds(new com.baidu.mapapi.model.LatLngBounds.Builder()
                        .include(latLngBounds.southwest.toBaidu(getCoordType()))
                        .include(latLngBounds.northeast.toBaidu(getCoordType())).build()), duration);
    }

    @Override
    public void newLatLngBoundsImpl(LatLngBounds latLngBounds, int padding, int duration) {
        // One padding value is applied to all four sides of the fitted bounds.
        updateMapStatusSafely(MapStatusUpdateFactory.newLatLngBounds(new com.baidu.mapapi.model.LatLngBounds.Builder()
                .include(latLngBounds.southwest.toBaidu(getCoordType()))
                .include(latLngBounds.northeast.toBaidu(getCoordType())).build(), padding, padding, padding, padding),
                duration);
    }

    /**
     * 当百度地图OnMapLoadedCallback()回调尚未执行时，延后执行方法
     */
    private void updateMapStatusSafely(MapStatusUpdate update, int duration) {
        MapUtil.log("MapView: %s x %s", mMapView.getWidth(), mMapView.getHeight());
        if (isLoaded()) {
            updateMapStatus(update, duration);
        } else {
            // Before loading, a later bounds move overwrites the parked update and duration.
            mPendingMapStatusUpdate = update;
            mPendingMapStatusUpdateAnim = duration;
        }
    }

    @Override
    public void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        mMap.setViewPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void setPaddingCompat(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // setPadding only pushes padding to the SDK; the rect is stored here alone, so after plain
        // setPadding the compat methods do no shifting.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        mPaddingRect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void newLatLngCompat(LatLng latLng, int duration) {
        Projection projection = mMap.getProjection();
        // The shift is applied only when the stored rect has a nonzero width or height and a
        // projection exists; otherwise the target passes through unchanged.
        if ((mPaddingRect.width() != 0 || mPaddingRect.height() != 0) && projection != null) {
            //点的位置为中心坐标进行偏移
            Point point = projection.toScreenLocation(latLng.toBaidu(getCoordType()));
            //视图中心坐标
            point.x += mPaddingRect.width() / 2;
            // Example: after setPaddingCompat(0, 0, 200, 100) the width is 200 and the height is
            // 100, so the screen point moves 100 right and 50 down before being converted back.
            point.y += mPaddingRect.height() / 2;
            //百度：视图中心坐标到地理坐标
            latLng = LatLng.from(getCoordType(), projection.fromScreenLocation(point));
        }
        newLatLng(latLng, duration);
    }

    @Override
    public CameraPosition getCameraPositionCompat() {
        MapStatus mapStatus = mMap.getMapStatus();
        if (mapStatus == null) {
            // Returns null while the SDK has no map status.
            return null;
        }
        Projection projection = mMap.getProjection();
        com.baidu.mapapi.model.LatLng target;
        // Reverses newLatLngCompat: the center moves back by half the stored width and height, so
        // the reported target matches the point given to newLatLngCompat.
        if ((mPaddingRect.width() != 0 || mPaddingRect.height() != 0) && projection != null) {
            //百度：地理坐标数据，转换为当前视图中心的像素坐标
            Point point = projection.toScreenLocation(mapStatus.target);
            //视图的中心坐标
            point.x -= mPaddingRect.width() / 2;
            point.y -= mPaddingRect.height() / 2;
            //视图中心坐标到地理坐标
            target = projection.fromScreenLocation(point);
        } else {
            target = mapStatus.target;
        }
        return new CameraPosition(LatLng.from(getCoordType(), target), mapStatus.zoom, mapStatus.overlook,
                mapStatus.rotate);
    }

    @Override
    public void newLatLng(LatLng latLng, int duration) {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng.toBaidu(getCoordType()));
        updateMapStatus(update, duration);
    }

    /**
     * A positive duration animates and zero or below jumps; either way the parked update is
     * dropped, so a direct move before loading cancels a parked bounds move.
     */
    public void updateMapStatus(MapStatusUpdate update, int duration) {
        if (duration > 0) {
            mMap.animateMapStatus(update, duration);
        } else {
            mMap.setMapStatus(update);
        }
        mPendingMapStatusUpdate = null;
    }

    @Override
    public CameraPosition getCameraPosition() {
        MapStatus mapStatus = mMap.getMapStatus();
        if (mapStatus == null) {
            return null;
        }
        // Unlike getCameraPositionCompat, the target is reported with no padding shift.
        return new CameraPosition(new LatLng(getCoordType(), mapStatus.target.latitude, mapStatus.target.longitude),
                mapStatus.zoom, mapStatus.overlook, mapStatus.rotate);
    }

    @Override
    public LatLng fromScreenLocation(Point point) {
        Projection projection = mMap.getProjection();
        // Both projection methods return null while the SDK has no projection.
        if (projection != null) {
            com.baidu.mapapi.model.LatLng latLng = projection.fromScreenLocation(point);
            return new LatLng(getCoordType(), latLng.latitude, latLng.longitude);
        }
        return null;
    }

    @Override
    public Point toScreenLocation(LatLng latLng) {
        Projection projection = mMap.getProjection();
        if (projection != null) {
            return projection.toScreenLocation(latLng.toBaidu(getCoordType()));
        }
        return null;
    }

    private BaiduMarker wrapMarker(com.baidu.mapapi.map.Marker marker) {
        return new BaiduMarker(this, marker, getCoordType());
    }

    boolean isInfoWindowShownOnMarker(com.baidu.mapapi.map.Marker marker) {
        return mCurShowInfoMarker == marker;
    }

    public void showInfoWindow(InfoWindow infoWindow, com.baidu.mapapi.map.Marker marker) {
        // A second call records the new marker without firing the close listener for the previous
        // one.
        mMap.showInfoWindow(infoWindow);
        mCurShowInfoMarker = marker;
    }

    public void hideInfoWindow() {
        mMap.hideInfoWindow();
        // The close listener receives a new wrapper of the marker whose window was open, and only
        // when one was open; the field is reset in either case.
        if (mCurShowInfoMarker != null && mOnInfoWindowCloseListener != null) {
            mOnInfoWindowCloseListener.onInfoWindowClose(wrapMarker(mCurShowInfoMarker));
        }
        mCurShowInfoMarker = null;
    }

    @Override
    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener closeListener) {
        mOnInfoWindowCloseListener = closeListener;
    }

    InfoWindowAdapter getInfoWindowAdapter() {
        return mInfoWindowAdapter;
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return mOnInfoWindowClickListener;
    }

    @Override
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    OnInfoWindowLongClickListener getOnInfoWindowLongClickListener() {
        return mOnInfoWindowLongClickListener;
    }

    @Override
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        mOnInfoWindowLongClickListener = listener;
    }

    @Override
    public void snapshot(SnapshotReadyCallback callback) {
        // The SDK snapshot callback is bridged to the library callback by a method reference.
        mMap.snapshot(callback::onSnapshotReady);
    }

    /**
     * Because this returns true in every case, AbstractMapFragment posts getMapAsync callbacks at
     * once when its wrapper exists.
     */
    @Override
    public boolean isReady() {
        // 百度不需要额外加载
        return true;
    }
}

/*
 * Adapts a Google Maps MapView to the library's AbsMapWrapper API and converts library LatLng
 * values to and from Google coordinates. The coordinate type used for each conversion follows from
 * the stored map type. Until getMapAsync delivers the GoogleMap, most operations do nothing or
 * return null. Meanwhile the map type, the my-location settings and a ready callback are kept in
 * fields and applied once the map arrives. Location fixes go from setMyLocationData to the
 * listener the map hands to the LocationSource, and can also move the camera. Wrapped markers get
 * the coordinate type at creation so they can label positions they read back.
 */
package cn.selrora.maplib.map;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

import cn.selrora.common.util.KeyValueConverter;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.R;
import cn.selrora.maplib.lifecycle.GoogleMapViewLifecycle;
import cn.selrora.maplib.util.LatLngBounds;
import cn.selrora.maplib.util.Locations;
import cn.selrora.maplib.util.MapUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

/**
 * Google地图的封装
 */
public class GoogleMapWrapper extends AbsMapWrapper {
    /**
     * Set once in the constructor; its context supplies resources and its measured size limits the
     * bounds padding.
     */
    @Nullable
    private MapView mMapView;
    /**
     * Null until the getMapAsync callback runs; isReady reports this, and the public operations
     * that need the map check it first.
     */
    @Nullable
    private GoogleMap mMap;
    /**
     * Listener the map passes to the location source when it activates it, and cleared when it
     * deactivates it; while null, setMyLocationData only stores the fix.
     */
    private LocationSource.OnLocationChangedListener mMyLocation;
    /**
     * Requested my-location settings, kept so the ready callback can apply them if they were set
     * before the map existed.
     */
    private boolean mEnableMyLocation;

    private boolean mFollowMyLocation;
    /**
     * Last non-null fix given to setMyLocationData, stored before coordinate conversion; it is
     * replayed when follow mode is applied.
     */
    @Nullable
    private Location mLastLocation = null;
    /**
     * Requested map type; null means none was requested yet, and the ready callback then fills it
     * from the map's own type.
     */
    private MapType mMapType = null;
    /**
     * Pairs library map types with Google constants by array position, so NONE maps to
     * MAP_TYPE_NONE and HYBRID to MAP_TYPE_HYBRID; terrain has no library entry here.
     */
    private static KeyValueConverter<MapType, Integer> sMapTypeConverter = KeyValueConverter.fromArray(
            new MapType[]{MapType.NONE, MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID},
            new Integer[]{GoogleMap.MAP_TYPE_NONE, GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE,
                    GoogleMap.MAP_TYPE_HYBRID});
    /**
     * Stored only when a callback is set before the map is ready, and invoked from the async ready
     * callback.
     */
    private OnMapReadyCallback mOnMapReadyCallback;

    /**
     * The options build the MapView, and the constructor then starts the asynchronous map load.
     */
    public static GoogleMapWrapper create(Context context, MapOptions options) {
        return new GoogleMapWrapper(options.createGoogleMapView(context));
    }

    /**
     * Installed on the map when my-location is enabled; the map calls activate to hand over the
     * listener that setMyLocationData feeds.
     */
    private LocationSource mLocationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener listener) {
            MapUtil.pLife();
            mMyLocation = listener;
        }

        @Override
        public void deactivate() {
            MapUtil.pLife();
            mMyLocation = null;
        }
    };

    public GoogleMapWrapper(MapView mapView) {
        super(new GoogleMapViewLifecycle(mapView));
        this.mMapView = mapView;
        // The map is assigned before the ready callback runs so the callback sees isReady true;
        // stored settings are applied only after that callback returns.
        this.mMapView.getMapAsync(map -> {
            MapUtil.pLife();
            this.mMap = map;
            try {
                // A failure here is printed and ignored, so the rest of the setup still runs.
                MapsInitializer.initialize(mMapView.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mOnMapReadyCallback != null) {
                mOnMapReadyCallback.onMapReady(this);
            }
            this.mMap.setOnMapLoadedCallback(this::performOnMapLoadedCallback);
            setMyLocationConfigInternal(mEnableMyLocation, mFollowMyLocation);
            // A type requested before readiness overrides the map's type; otherwise the map's
            // current type is recorded so getCoordType reflects it.
            if (mMapType != null) {
                setMapTypeInternal(map, mMapType);
            } else {
                /* 记录地图当前的类型 */
                mMapType = convertMapTypeFromGoogle(map.getMapType());
            }
        });
    }

    @Override
    @Nullable
    public MapView getMapView() {
        return mMapView;
    }


    @Override
    @Nullable
    public GoogleMap getMap() {
        return mMap;
    }

    @Override
    public BitmapDescriptorFactory getIconFactory() {
        return BitmapDescriptorFactory.GOOGLE;
    }

    /**
     * Before readiness this replaces any earlier stored callback; afterwards the call is posted to
     * the view's message queue, so it runs later and not inside this method.
     */
    @Override
    public void setOnMapReadyCallback(OnMapReadyCallback callback) {
        if (mMap == null) {
            mOnMapReadyCallback = callback;
        } else {
            mMapView.post(() -> callback.onMapReady(this));
        }
    }

    @Override
    public boolean isReady() {
        return mMap != null;
    }

    /**
     * All four camera listeners are replaced together; finish reports 1 for a cancelled move and 0
     * when the camera goes idle. When the map is not ready, nothing happens and the listener is
     * not kept for later.
     */
    @Override
    public void setOnCameraChangeListener(@Nullable OnCameraChangeListener listener) {
        if (mMap != null) {
            if (listener == null) {
                mMap.setOnCameraMoveStartedListener(null);
                mMap.setOnCameraMoveListener(null);
                mMap.setOnCameraMoveCanceledListener(null);
                mMap.setOnCameraIdleListener(null);
            } else {
                mMap.setOnCameraMoveStartedListener(reason -> listener.onCameraChangeStart(OnCameraChangeListener.convertReasonFromGoogle(reason)));
                mMap.setOnCameraMoveListener(listener::onCameraChange);
                mMap.setOnCameraMoveCanceledListener(() -> listener.onCameraChangeFinish(1));
                mMap.setOnCameraIdleListener(() -> listener.onCameraChangeFinish(0));
            }
        }

    }

    /**
     * The settings are always stored, but they are applied now only if the map is ready; otherwise
     * the ready callback applies them.
     */
    @Override
    public void setMyLocationConfig(boolean enable, boolean follow) {
        mEnableMyLocation = enable;
        mFollowMyLocation = follow;
        if (mMap != null) {
            setMyLocationConfigInternal(enable, follow);
        }
    }

    /**
     * Requires mMap to be non-null. Enabling can throw SecurityException without location
     * permission, so the enabled state is read again before the built-in button is hidden and this
     * wrapper's location source is installed.
     */
    private void setMyLocationConfigInternal(boolean enable, boolean follow) {
        if (enable != mMap.isMyLocationEnabled()) {
            try {
                mMap.setMyLocationEnabled(enable);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (mMap.isMyLocationEnabled()) {
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                mMap.setLocationSource(mLocationSource);
            }
        }
        // Replaying the stored fix moves the camera to it; with no fix yet, setMyLocationData
        // returns at once.
        if (follow) {
            setMyLocationData(mLastLocation);
        }
    }

    @Override
    public void setMapType(MapType mapType) {
        mMapType = mapType;
        if (mMap != null) {
            setMapTypeInternal(mMap, mapType);
        }
    }

    private void setMapTypeInternal(GoogleMap map, MapType mapType) {
        map.setMapType(convertMapTypeToGoogle(mapType));
    }

    /**
     * A null type falls back to the normal map.
     */
    public static int convertMapTypeToGoogle(MapType mapType) {
        if (mapType == null) {
            return GoogleMap.MAP_TYPE_NORMAL;
        } else {
            return sMapTypeConverter.toValue(mapType);
        }
    }

    /**
     * Terrain has no library type and is reported as SATELLITE; other values are looked up in the
     * shared table.
     */
    public static MapType convertMapTypeFromGoogle(int googleType) {
        if(googleType == GoogleMap.MAP_TYPE_TERRAIN) {
            return MapType.SATELLITE;
        }
        return sMapTypeConverter.toKey(googleType);
    }

    /**
     * Before readiness the result is always WGS84. Afterwards it follows the stored type, not the
     * live map: SATELLITE gives WGS84, and null becomes MAP_TYPE_NORMAL and so GCJ02.
     */
    @Override
    public LatLng.CoordType getCoordType() {
        if (mMap != null) {
            return getCoordTypeOfGoogle(convertMapTypeToGoogle(mMapType));
        }
        return LatLng.CoordType.WGS84;
    }

    /**
     * 普通和混合地图为GCJ-02, 其他为WGS-84
     */
    public static LatLng.CoordType getCoordTypeOfGoogle(int mapType) {
        if (mapType == GoogleMap.MAP_TYPE_NORMAL || mapType == GoogleMap.MAP_TYPE_HYBRID) {
            return LatLng.CoordType.GCJ02;
        }
        return LatLng.CoordType.WGS84;
    }

    /**
     * The point is converted into the map's current coordinate type before the camera update is
     * built.
     */
    @Override
    public void newLatLngZoom(LatLng point, int zoom, int animationMs) {
        if (mMap != null) {
            updateCamera(CameraUpdateFactory.newLatLngZoom(point.toGoogle(getCoordType()), zoom), animationMs);
        }
    }

    @Override
    public void newLatLngBoundsImpl(LatLngBounds bounds, int duration) {
        // Uses the default padding from the map_padding dimension resource.
        newLatLngBoundsImpl(bounds, mMapView.getContext().getResources().getDimensionPixelSize(R.dimen.map_padding), duration);
    }

    @Override
    public void newLatLngBoundsImpl(LatLngBounds bounds, @Px int padding, int duration) {
        if (mMap != null) {
            // Both corners are converted with the same current coordinate type.
            com.google.android.gms.maps.model.LatLngBounds googleBounds =
                    new com.google.android.gms.maps.model.LatLngBounds(bounds.southwest.toGoogle(getCoordType()),
                    bounds.northeast.toGoogle(getCoordType()));
            // Padding is clamped against the shorter side of the view. For example, a 600x400 view
            // with padding 250 gives 400 - 500 <= 0, so the padding becomes 199. A view that has
            // not been laid out yet has size 0 and gets padding 0.
            int length = Math.min(mMapView.getWidth(), mMapView.getHeight());
            int shorterPadding;
            if (length - 2 * padding <= 0) {
                shorterPadding = (length - 1) / 2;
                MapUtil.warn("padding太大, 已自动调整", padding, "=>", shorterPadding);
            } else {
                shorterPadding = padding;
            }
            updateCamera(CameraUpdateFactory.newLatLngBounds(googleBounds, shorterPadding), duration);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (mMap != null) {
            mMap.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void setPaddingCompat(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    @Override
    public void newLatLngCompat(LatLng point, int animationMs) {
        newLatLng(point, animationMs);
    }

    @Override
    @Nullable
    public CameraPosition getCameraPositionCompat() {
        return getCameraPosition();
    }

    /**
     * The Google target is labelled with the current coordinate type; zoom, tilt and bearing are
     * copied unchanged.
     */
    @Override
    @Nullable
    public CameraPosition getCameraPosition() {
        CameraPosition position = null;
        if (mMap != null) {
            com.google.android.gms.maps.model.CameraPosition googlePosition = mMap.getCameraPosition();
            if (googlePosition != null) {
                position = new CameraPosition(new LatLng(getCoordType(), googlePosition.target.latitude,
                        googlePosition.target.longitude), googlePosition.zoom,
                        googlePosition.tilt, googlePosition.bearing);
            }
        }
        return position;
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        if (mMap != null) {
            mMap.setTrafficEnabled(enabled);
        }
    }

    /**
     * The options add themselves through this wrapper; the result is null while the map is not
     * ready, and the same holds for the other add methods below.
     */
    @Override
    public Marker addMarker(MarkerOptions options) {
        if (mMap != null) {
            return options.addToMap(this);
        }
        return null;
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        if (mMap != null) {
            return options.addToMap(this);
        }
        return null;
    }

    @Override
    public Circle addCircle(CircleOptions options) {
        if( mMap != null) {
            return options.addToMap(this);
        }
        return null;
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        if (mMap != null) {
            return options.addToMap(this);
        }
        return null;
    }

    @Override
    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        if (mMap != null) {
            // getCoordType is evaluated inside the lambda, so each click is labelled with the
            // coordinate type in force when it happens.
            mMap.setOnMapClickListener(listener == null ? null : point -> listener.onMapClick(LatLng.from(getCoordType(), point)));
        }
    }

    @Override
    public void setOnPoiClickListener(@Nullable OnPoiClickListener listener) {
        if (mMap != null) {
            mMap.setOnPoiClickListener(listener == null ? null : poi -> listener.onPoiClick(MapPoi.from(poi, getCoordType())));
        }
    }

    @Override
    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        if (mMap != null) {
            // Each event wraps the Google marker anew, so the Marker passed to the listener is a
            // fresh object every time.
            mMap.setOnMarkerClickListener(listener == null ? null : marker -> listener.onMarkerClick(wrapMarker(marker)));
        }
    }

    @Override
    public void newLatLng(LatLng point, int animationMs) {
        if (mMap != null) {
            updateCamera(CameraUpdateFactory.newLatLng(point.toGoogle(getCoordType())), animationMs);
        }
    }

    /**
     * Requires mMap to be non-null. Only a positive duration animates; zero or a negative value
     * moves the camera at once.
     */
    private void updateCamera(CameraUpdate update, int animationMs) {
        if (animationMs > 0) {
            mMap.animateCamera(update, animationMs, null);
        } else {
            mMap.moveCamera(update);
        }
    }

    /**
     * A null fix is ignored and leaves the stored fix in place. The fix is stored before
     * conversion, then converted into the map's coordinate type for the location listener. In
     * follow mode the camera then pans to it over 300 ms.
     */
    @Override
    public void setMyLocationData(@Nullable Location location) {
        if (location == null) {
            return;
        }
        mLastLocation = location;
        location = Locations.toCoordType(location, getCoordType());
        if (mMyLocation != null) {
            mMyLocation.onLocationChanged(location);
        }
        if (mMap != null && mFollowMyLocation) {
            newLatLng(LatLng.from(location), 300);
        }
    }

    @Override
    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }

    /**
     * The projected point is labelled with the current coordinate type; the result is null while
     * the map is not ready.
     */
    @Override
    @Nullable
    public LatLng fromScreenLocation(Point position) {
        if (mMap != null) {
            com.google.android.gms.maps.model.LatLng googleLatLng =
                    mMap.getProjection().fromScreenLocation(position);
            return new LatLng(getCoordType(), googleLatLng.latitude, googleLatLng.longitude);
        }
        return null;
    }

    @Override
    @Nullable
    public Point toScreenLocation(LatLng latLng) {
        if (mMap != null) {
            return mMap.getProjection().toScreenLocation(latLng.toGoogle(getCoordType()));
        }
        return null;
    }

    /**
     * Each Google callback wraps the marker before delegating; a null adapter clears the map's
     * adapter.
     */
    @Override
    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        if (mMap != null) {
            GoogleMap.InfoWindowAdapter wrapper = adapter == null ? null :
                    new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
                    return adapter.getInfoWindow(wrapMarker(marker));
                }

                @Override
                public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
                    return adapter.getInfoContents(wrapMarker(marker));
                }
            };
            mMap.setInfoWindowAdapter(wrapper);
        }
    }

    @Override
    public void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) {
        if (mMap != null) {
            GoogleMap.OnInfoWindowClickListener wrapper = listener == null ? null : new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
                    listener.onInfoWindowClick(wrapMarker(marker));
                }
            };
            mMap.setOnInfoWindowClickListener(wrapper);
        }
    }

    @Override
    public void setOnInfoWindowLongClickListener(@Nullable OnInfoWindowLongClickListener listener) {
        if (mMap != null) {
            GoogleMap.OnInfoWindowLongClickListener wrapper = listener == null ? null : new GoogleMap.OnInfoWindowLongClickListener() {
                @Override
                public void onInfoWindowLongClick(com.google.android.gms.maps.model.Marker marker) {
                    listener.onInfoWindowLongClick(wrapMarker(marker));
                }
            };
            mMap.setOnInfoWindowLongClickListener(wrapper);
        }
    }

    @Override
    public void setOnInfoWindowCloseListener(@Nullable OnInfoWindowCloseListener listener) {
        if (mMap != null) {
            GoogleMap.OnInfoWindowCloseListener wrapper = listener == null ? null : new GoogleMap.OnInfoWindowCloseListener() {
                @Override
                public void onInfoWindowClose(com.google.android.gms.maps.model.Marker marker) {
                    listener.onInfoWindowClose(wrapMarker(marker));
                }
            };
            mMap.setOnInfoWindowCloseListener(wrapper);
        }
    }

    /**
     * The marker records the current coordinate type, so its getPosition can label raw positions
     * it reads later.
     */
    private GoogleMarker wrapMarker(com.google.android.gms.maps.model.Marker marker) {
        return new GoogleMarker(this, marker, getCoordType());
    }

    /**
     * When the map is not ready, the callback is never invoked.
     */
    @Override
    public void snapshot(SnapshotReadyCallback callback) {
        if (mMap != null) {
            mMap.snapshot(callback::onSnapshotReady);
        }
    }
}

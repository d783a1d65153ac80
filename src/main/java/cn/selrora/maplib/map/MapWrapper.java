package cn.selrora.maplib.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import androidx.annotation.Nullable;

import cn.selrora.maplib.CoordTypeSupplier;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.lifecycle.ViewLifecycle;
import cn.selrora.maplib.lifecycle.ViewLifecycleSupplier;
import cn.selrora.maplib.util.LatLngBounds;

import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/**
 * 地图的统一接口, 由百度地图({@link BaiduMapWrapper})和 Google 地图({@link GoogleMapWrapper})实现.
 * <p>
 * 传入的经纬度可以是任意坐标系, 会先转为地图的坐标系({@link #getCoordType()}); 返回的经纬度都使用地图的坐标系.
 * 相机方法中的 duration 是动画时长(毫秒), 小于等于 0 时直接移动.
 */
public interface MapWrapper extends ViewLifecycleSupplier, CoordTypeSupplier, GetMapAsyncSupportable {

    /**
     * 地图类型
     */
    enum MapType {
        NONE,
        NORMAL,
        SATELLITE,
        HYBRID
    }

    /*
     * MAP
     ******************************************************************************/

    View getMapView();

    /**
     * @return 地图 SDK 的地图对象, 未就绪时可能为 null
     */
    Object getMap();

    BitmapDescriptorFactory getIconFactory();

    @Override
    LatLng.CoordType getCoordType();

    @Override
    ViewLifecycle getLifecycle();

    boolean isReady();

    boolean isLoaded();

    /**
     * The callback runs once the map is ready, posted to the map view, never inside this call.
     */
    void setOnMapReadyCallback(OnMapReadyCallback callback);

    @Override
    default void getMapAsync(OnMapReadyCallback callback) {
        setOnMapReadyCallback(callback);
    }

    void setOnMapLoadedCallback(OnMapLoadedCallback callback);

    void setMapType(MapType type);

    void setTrafficEnabled(boolean enabled);

    /**
     * @param enabled  显示我的位置图层
     * @param followed 相机跟随我的位置
     */
    void setMyLocationConfig(boolean enabled, boolean followed);

    /**
     * 更新我的位置图层; location 的坐标系见 {@link cn.selrora.maplib.util.Locations}.
     */
    void setMyLocationData(Location location);

    void snapshot(SnapshotReadyCallback callback);

    /*
     * CAMERA
     ******************************************************************************/

    void newLatLng(LatLng latLng, int duration);

    void newLatLngZoom(LatLng latLng, int zoom, int duration);

    /**
     * 移动相机以显示整个范围; null 时什么都不做.
     */
    default void newLatLngBounds(@Nullable LatLngBounds bounds, int duration) {
        if (bounds != null) {
            newLatLngBoundsImpl(bounds, duration);
        }
    }

    /**
     * 移动相机以显示整个范围, 四周留出 padding 像素; null 时什么都不做.
     */
    default void newLatLngBounds(@Nullable LatLngBounds bounds, int padding, int duration) {
        if (bounds != null) {
            newLatLngBoundsImpl(bounds, padding, duration);
        }
    }

    /**
     * 移动相机以显示所有的点; 空列表时什么都不做.
     */
    default void newLatLngBounds(List<LatLng> points, int duration) {
        newLatLngBounds(LatLngBounds.fromIterable(getCoordType(), points), duration);
    }

    void newLatLngBoundsImpl(LatLngBounds bounds, int duration);

    void newLatLngBoundsImpl(LatLngBounds bounds, int padding, int duration);

    /**
     * Like {@link #newLatLng}, but the point is centred in the area left by
     * {@link #setPaddingCompat}.
     */
    void newLatLngCompat(LatLng latLng, int duration);

    @Nullable
    CameraPosition getCameraPosition();

    /**
     * The camera as {@link #newLatLngCompat} sets it: its target is the centre of the padded area.
     */
    @Nullable
    CameraPosition getCameraPositionCompat();

    void setPadding(int left, int top, int right, int bottom);

    /**
     * Sets the padding so that both maps treat it alike, for use with {@link #newLatLngCompat} and
     * {@link #getCameraPositionCompat}.
     */
    void setPaddingCompat(int left, int top, int right, int bottom);

    @Nullable
    LatLng fromScreenLocation(Point point);

    @Nullable
    Point toScreenLocation(LatLng latLng);

    /*
     * OVERLAY
     ******************************************************************************/

    Marker addMarker(MarkerOptions options);

    Polygon addPolygon(PolygonOptions options);

    Polyline addPolyline(PolylineOptions options);

    Circle addCircle(CircleOptions options);

    /**
     * 清除所有覆盖物
     */
    void clear();

    /*
     * LISTENER
     ******************************************************************************/

    void setOnCameraChangeListener(@Nullable OnCameraChangeListener listener);

    void setOnMapClickListener(@Nullable OnMapClickListener listener);

    void setOnPoiClickListener(@Nullable OnPoiClickListener listener);

    void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener);

    void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter);

    void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener);

    void setOnInfoWindowLongClickListener(@Nullable OnInfoWindowLongClickListener listener);

    void setOnInfoWindowCloseListener(@Nullable OnInfoWindowCloseListener listener);

    interface OnMapReadyCallback {
        void onMapReady(MapWrapper map);
    }

    interface OnMapLoadedCallback {
        void onMapLoadedCallback();
    }

    interface OnCameraChangeListener {
        /**
         * 用户手势
         */
        int REASON_GESTURE = 1;
        /**
         * 地图自身的动画, 例如点击缩放按钮
         */
        int REASON_API_ANIMATION = 2;
        /**
         * 开发者调用的相机移动
         */
        int REASON_DEVELOPER_ANIMATION = 3;

        static int convertReasonFromBaidu(int reason) {
            if (reason == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE) {
                return REASON_GESTURE;
            } else if (reason == BaiduMap.OnMapStatusChangeListener.REASON_API_ANIMATION) {
                return REASON_API_ANIMATION;
            } else {
                return REASON_DEVELOPER_ANIMATION;
            }
        }

        static int convertReasonFromGoogle(int reason) {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                return REASON_GESTURE;
            } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                return REASON_API_ANIMATION;
            } else {
                return REASON_DEVELOPER_ANIMATION;
            }
        }

        /**
         * @param reason one of the REASON_ constants
         */
        void onCameraChangeStart(int reason);

        void onCameraChange();

        /**
         * @param reason 0 when the camera stopped, 1 when its move was cancelled
         */
        void onCameraChangeFinish(int reason);
    }

    interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    interface OnMarkerClickListener {
        /**
         * @return true when the click is handled; otherwise the map shows the info window
         */
        boolean onMarkerClick(Marker marker);
    }

    interface OnPoiClickListener {
        void onPoiClick(MapPoi poi);
    }

    interface InfoWindowAdapter {
        /**
         * @return the whole info window, or null to use {@link #getInfoContents}
         */
        @Nullable
        View getInfoWindow(Marker marker);

        @Nullable
        View getInfoContents(Marker marker);
    }

    interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}

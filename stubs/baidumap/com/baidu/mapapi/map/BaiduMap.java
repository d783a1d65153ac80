// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map behind a {@link MapView} or {@link TextureMapView}. It keeps the overlays added to it,
 * the camera, the map type, traffic and my-location settings, and calls the app's listeners:
 * <ul>
 * <li>the loaded callback once, posted after the view is first laid out with a size;</li>
 * <li>the status listener on every camera change (start, change, finish at once, as the stand-in
 * does not animate);</li>
 * <li>the marker or map click listener on a tap on the view (the top visible marker whose icon
 * holds the tap, else the map point under it); the touch listener on every touch.</li>
 * </ul>
 * Info windows are shown as a child view of the map view at their position.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    static final float DEFAULT_ZOOM = 12f;
    static final LatLng DEFAULT_TARGET = new LatLng(39.914935, 116.403119);

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final ViewGroup mView;
    private final Projection mProjection = new Projection(this);
    private final List<Overlay> mOverlays = new ArrayList<>();
    private final int mTouchSlop;

    private MapStatus mStatus;
    private int mMapType;
    private boolean mTrafficEnabled;
    private boolean mMyLocationEnabled;
    private MyLocationConfiguration mLocationConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    private MyLocationData mLocationData;
    private InfoWindow mInfoWindow;

    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapTouchListener mOnMapTouchListener;
    private OnMapStatusChangeListener mOnMapStatusChangeListener;

    private boolean mLoadPosted;
    private boolean mLoaded;
    private boolean mDestroyed;
    private boolean mTap;
    private float mDownX;
    private float mDownY;

    BaiduMap(ViewGroup view, BaiduMapOptions options) {
        SDKInitializer.requireContext();
        mView = view;
        mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        if (options != null && options.mMapStatus != null) {
            mStatus = options.mMapStatus;
        } else {
            mStatus = new MapStatus(0, DEFAULT_TARGET, 0, DEFAULT_ZOOM);
        }
        mMapType = options != null ? options.mMapType : MAP_TYPE_NORMAL;
    }

    /*
     * CAMERA
     ******************************************************************************/

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyStatus(update);
    }

    public Projection getProjection() {
        return mProjection;
    }

    /**
     * The padding only moves the SDK's logo and controls, which the stand-in does not draw; the
     * projection keeps the map center at the view center.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
    }

    private void applyStatus(MapStatusUpdate update) {
        if (update == null || mDestroyed) {
            return;
        }
        MapStatus old = mStatus;
        mStatus = update.applyTo(old, getViewWidth(), getViewHeight());
        placeInfoWindow();
        OnMapStatusChangeListener listener = mOnMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(old);
            listener.onMapStatusChangeStart(old, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            listener.onMapStatusChange(mStatus);
            listener.onMapStatusChangeFinish(mStatus);
        }
    }

    /*
     * OVERLAYS
     ******************************************************************************/

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("overlay options can not be null");
        }
        Overlay overlay = options.createOverlay();
        if (!mDestroyed) {
            overlay.mMap = this;
            mOverlays.add(overlay);
        }
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
    }

    /**
     * Stand-in only: the overlays on the map now, in the order they were added.
     */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(mOverlays));
    }

    /**
     * Removes every overlay and the info window.
     */
    public void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.mMap = null;
        }
        mOverlays.clear();
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        if (infoWindow == null || mDestroyed) {
            return;
        }
        mInfoWindow = infoWindow;
        View view = infoWindow.mView;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        mView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        placeInfoWindow();
    }

    public void hideInfoWindow() {
        if (mInfoWindow != null) {
            mView.removeView(mInfoWindow.mView);
            mInfoWindow = null;
        }
    }

    private void placeInfoWindow() {
        if (mInfoWindow == null) {
            return;
        }
        View view = mInfoWindow.mView;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        Point point = mProjection.toScreenLocation(mInfoWindow.mPosition);
        view.setTranslationX(point.x - width / 2f);
        view.setTranslationY(point.y + mInfoWindow.mYOffset - height);
    }

    /*
     * SETTINGS
     ******************************************************************************/

    public int getMapType() {
        return mMapType;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    public boolean isTrafficEnabled() {
        return mTrafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        mTrafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        if (configuration != null) {
            mLocationConfiguration = configuration;
        }
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    /**
     * Keeps the location; in FOLLOWING mode with my-location on, the map centers on it.
     */
    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        if (data != null && mMyLocationEnabled
                && mLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            applyStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        }
    }

    /*
     * LISTENERS
     ******************************************************************************/

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mOnMapTouchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    /**
     * Delivers a picture of the map view (what the view draws; the stand-in has no base map)
     * later on the main thread.
     */
    public void snapshot(SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        mView.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getViewWidth()), Math.max(1, getViewHeight()),
                    Bitmap.Config.ARGB_8888);
            mView.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    /*
     * HOST VIEW
     ******************************************************************************/

    int getViewWidth() {
        return mView.getWidth();
    }

    int getViewHeight() {
        return mView.getHeight();
    }

    void onViewLayout() {
        if (!mLoadPosted && !mDestroyed && getViewWidth() > 0 && getViewHeight() > 0) {
            mLoadPosted = true;
            mView.post(() -> {
                if (mDestroyed || mLoaded) {
                    return;
                }
                mLoaded = true;
                if (mOnMapLoadedCallback != null) {
                    mOnMapLoadedCallback.onMapLoaded();
                }
            });
        }
        placeInfoWindow();
    }

    void onViewTouchDispatched(MotionEvent event) {
        if (mOnMapTouchListener != null && !mDestroyed) {
            mOnMapTouchListener.onTouch(event);
        }
    }

    /**
     * A tap is a down and an up within the touch slop; moves are not turned into camera changes.
     */
    boolean onViewTouchEvent(MotionEvent event) {
        if (mDestroyed) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTap = true;
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mTap = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTap) {
                    mTap = false;
                    onTap(Math.round(event.getX()), Math.round(event.getY()));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTap = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void onTap(int x, int y) {
        Marker marker = findMarkerAt(x, y);
        if (marker != null) {
            if (mOnMarkerClickListener != null) {
                mOnMarkerClickListener.onMarkerClick(marker);
            }
        } else if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(mProjection.fromScreenLocation(new Point(x, y)));
        }
    }

    /**
     * The visible marker on top (highest z-index, then the latest added) whose icon holds the point.
     */
    private Marker findMarkerAt(int x, int y) {
        Marker found = null;
        for (Overlay overlay : mOverlays) {
            if (!(overlay instanceof Marker) || !overlay.isVisible()) {
                continue;
            }
            Marker marker = (Marker) overlay;
            Bitmap icon = marker.getIcon().getBitmap();
            Point point = mProjection.toScreenLocation(marker.getPosition());
            float left = point.x - marker.getAnchorX() * icon.getWidth();
            float top = point.y - marker.getAnchorY() * icon.getHeight();
            if (x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight()
                    && (found == null || marker.getZIndex() >= found.getZIndex())) {
                found = marker;
            }
        }
        return found;
    }

    void destroy() {
        clear();
        mDestroyed = true;
        mOnMapLoadedCallback = null;
        mOnMapClickListener = null;
        mOnMarkerClickListener = null;
        mOnMapTouchListener = null;
        mOnMapStatusChangeListener = null;
    }
}

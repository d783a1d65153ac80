package cn.selrora.maplib.map;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.DrawableRes;

import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.InfoWindow;

/**
 * Wraps a Baidu marker; mCoordType records which coordinate system its stored position uses.
 * The Baidu SDK has no info window of its own marker, so the wrapper shows the view of the map's
 * InfoWindowAdapter above the icon.
 */
public class BaiduMarker extends BaiduOverlay<com.baidu.mapapi.map.Marker> implements Marker {

    public BaiduMarker(MapWrapper map, com.baidu.mapapi.map.Marker marker, LatLng.CoordType coordType) {
        super(map, marker, coordType);
    }

    @Override
    protected BaiduMapWrapper getMap() {
        // Assumes the marker was created with a BaiduMapWrapper, as its options and wrapMarker do.
        return (BaiduMapWrapper) mMap;
    }

    @Override
    public void setIcon(BitmapDescriptor icon) {
        mOverlay.setIcon(icon.toBaidu());
    }

    @Override
    public void setIconBitmap(Bitmap bitmap) {
        mOverlay.setIcon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    public void setIconResId(@DrawableRes int resId) {
        mOverlay.setIcon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(resId));
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        mOverlay.setAnchor(anchorU, anchorV);
    }

    @Override
    public LatLng getPosition() {
        return LatLng.from(mCoordType, mOverlay.getPosition());
    }

    @Override
    public void setPosition(LatLng position) {
        // The map's coordinate type is read once, so the converted position and mCoordType agree.
        LatLng.CoordType mapCoordType = mMap.getCoordType();
        mOverlay.setPosition(position.toBaidu(mapCoordType));
        mCoordType = mapCoordType;
    }

    /**
     * Baidu rotates counter-clockwise, so the angle is mirrored both ways: 90 clockwise is 270.
     */
    @Override
    public float getRotation() {
        return (360 - mOverlay.getRotate()) % 360;
    }

    @Override
    public void setRotation(float degrees) {
        mOverlay.setRotate((360 - degrees % 360) % 360);
    }

    @Override
    public String getTitle() {
        return mOverlay.getTitle();
    }

    /**
     * Baidu markers have no snippet.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * Shows the adapter's view (getInfoWindow, else getInfoContents) with its bottom at the top of
     * the icon. Without an adapter or a view nothing is shown.
     */
    @Override
    public void showInfoWindow() {
        BaiduMapWrapper map = getMap();
        MapWrapper.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter == null) {
            return;
        }
        View view = adapter.getInfoWindow(this);
        if (view == null) {
            view = adapter.getInfoContents(this);
        }
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            MapWrapper.OnInfoWindowClickListener listener = map.getOnInfoWindowClickListener();
            if (listener != null) {
                listener.onInfoWindowClick(this);
            }
        });
        view.setOnLongClickListener(v -> {
            MapWrapper.OnInfoWindowLongClickListener listener = map.getOnInfoWindowLongClickListener();
            if (listener != null) {
                listener.onInfoWindowLongClick(this);
            }
            return listener != null;
        });
        // A negative offset lifts the window; it is lifted by the part of the icon above the anchor.
        int yOffset = 0;
        if (mOverlay.getIcon() != null) {
            yOffset = -Math.round(mOverlay.getIcon().getBitmap().getHeight() * mOverlay.getAnchorY());
        }
        map.showInfoWindow(new InfoWindow(view, mOverlay.getPosition(), yOffset), mOverlay);
    }

    @Override
    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            getMap().hideInfoWindow();
        }
    }

    @Override
    public boolean isInfoWindowShown() {
        return getMap().isInfoWindowShownOnMarker(mOverlay);
    }
}

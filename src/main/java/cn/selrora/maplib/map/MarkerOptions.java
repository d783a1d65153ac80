package cn.selrora.maplib.map;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import cn.selrora.maplib.LatLng;

/**
 * 标记选项. 图标可以用 {@link #icon}, {@link #iconBitmap} 或 {@link #iconResId} 给出, 以最后一次设置为准.
 */
public class MarkerOptions extends OverlayOptions<MarkerOptions, Marker> {
    private LatLng position;
    private BitmapDescriptor icon = null;
    private Bitmap iconBitmap = null;
    private int iconResId = 0;
    /**
     * The default anchor is the bottom centre of the icon, as on both maps.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private boolean flat = false;

    @Override
    protected Marker addToMap(GoogleMapWrapper map) {
        final LatLng.CoordType coordType = map.getCoordType();
        final com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
        options.position(position.toGoogle(coordType));
        if (icon != null) {
            options.icon(icon.toGoogle());
        } else if (iconBitmap != null) {
            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(iconBitmap));
        } else if (iconResId != 0) {
            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(iconResId));
        }
        options.anchor(anchorU, anchorV);
        options.flat(flat);
        options.zIndex(getZIndex());
        options.visible(isVisible());
        final GoogleMarker marker = new GoogleMarker(map, map.getMap().addMarker(options), coordType);
        // The Google options carry no extra info, so it goes to the marker's tag afterwards.
        marker.setExtraInfo(getExtraInfo());
        return marker;
    }

    @Override
    protected Marker addToMap(BaiduMapWrapper map) {
        final LatLng.CoordType coordType = map.getCoordType();
        final com.baidu.mapapi.map.MarkerOptions options = new com.baidu.mapapi.map.MarkerOptions();
        options.position(position.toBaidu(coordType));
        if (icon != null) {
            options.icon(icon.toBaidu());
        } else if (iconBitmap != null) {
            options.icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(iconBitmap));
        } else if (iconResId != 0) {
            options.icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(iconResId));
        }
        options.anchor(anchorU, anchorV);
        options.flat(flat);
        options.zIndex(getZIndex());
        options.visible(isVisible());
        options.extraInfo(getExtraInfo());
        // The cast relies on marker options making addOverlay return a Baidu Marker.
        return new BaiduMarker(map, (com.baidu.mapapi.map.Marker) map.getMap().addOverlay(options), coordType);
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        this.iconBitmap = null;
        this.iconResId = 0;
        return this;
    }

    public MarkerOptions iconBitmap(Bitmap iconBitmap) {
        this.icon = null;
        this.iconBitmap = iconBitmap;
        this.iconResId = 0;
        return this;
    }

    public MarkerOptions iconResId(@DrawableRes int iconResId) {
        this.icon = null;
        this.iconBitmap = null;
        this.iconResId = iconResId;
        return this;
    }

    /**
     * @param u 0 is the left edge of the icon, 1 the right edge
     * @param v 0 is the top edge of the icon, 1 the bottom edge
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    /**
     * 图标贴在地图上, 随地图旋转和倾斜; 否则始终面向屏幕.
     */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    @Override
    protected MarkerOptions self() {
        return this;
    }
}

package cn.selrora.maplib.map;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import cn.selrora.maplib.LatLng;

/**
 * 地图标记.
 */
public interface Marker extends OverlayInterface {
    void setIcon(BitmapDescriptor icon);

    void setIconBitmap(Bitmap bitmap);

    void setIconResId(@DrawableRes int resId);

    /**
     * @param anchorU 0 is the left edge of the icon, 1 the right edge
     * @param anchorV 0 is the top edge of the icon, 1 the bottom edge
     */
    void setAnchor(float anchorU, float anchorV);

    LatLng getPosition();

    void setPosition(LatLng position);

    /**
     * @return degrees clockwise
     */
    float getRotation();

    /**
     * @param degrees degrees clockwise
     */
    void setRotation(float degrees);

    String getTitle();

    String getSnippet();

    void showInfoWindow();

    void hideInfoWindow();

    boolean isInfoWindowShown();
}

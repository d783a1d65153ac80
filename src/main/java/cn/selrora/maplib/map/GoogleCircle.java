/*
 * Wraps a Google Maps circle behind the Circle interface and forwards each call to it. The center
 * is converted through mCoordType. The radius in metres and the width in pixels pass through
 * unchanged, and extra info is kept as the circle's tag.
 */
package cn.selrora.maplib.map;

import android.os.Bundle;

import cn.selrora.maplib.LatLng;

/**
 * Wraps a Google circle whose stored center uses mCoordType.
 */
public class GoogleCircle extends Overlay<com.google.android.gms.maps.model.Circle> implements Circle {

    /**
     * originType is the coordinate type used to convert the center when the circle was added.
     */
    public GoogleCircle(MapWrapper mapWrapper, com.google.android.gms.maps.model.Circle circle, LatLng.CoordType originType) {
        super(mapWrapper, circle, originType);
    }

    @Override
    public boolean isVisible() {
        return mOverlay.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        mOverlay.setVisible(visible);
    }

    @Override
    public int getZIndex() {
        // The float z-index is rounded to the nearest int.
        return Math.round(mOverlay.getZIndex());
    }

    @Override
    public void setZIndex(int zIndex) {
        mOverlay.setZIndex(zIndex);
    }

    @Override
    public Bundle getExtraInfo() {
        // A tag set to anything but a Bundle makes this cast throw ClassCastException.
        return (Bundle) mOverlay.getTag();
    }

    @Override
    public void setExtraInfo(Bundle extraInfo) {
        mOverlay.setTag(extraInfo);
    }

    @Override
    public void remove() {
        mOverlay.remove();
    }

    @Override
    public LatLng getCenter() {
        // The center is converted back from the type recorded when it was last set.
        return LatLng.from(mCoordType, mOverlay.getCenter());
    }

    @Override
    public void setCenter(LatLng center) {
        // The map's coordinate type is read once and recorded, so getCenter converts back the same
        // way.
        LatLng.CoordType coordType = mMap.getCoordType();
        mOverlay.setCenter(center.toGoogle(coordType));
        mCoordType = coordType;
    }

    @Override
    public double getRadius() {
        return mOverlay.getRadius();
    }

    @Override
    public void setRadius(double radius) {
        // The radius stays in metres, and unlike the Baidu circle options it is not rounded.
        mOverlay.setRadius(radius);
    }

    @Override
    public float getStrokeWidth() {
        return mOverlay.getStrokeWidth();
    }

    @Override
    public void setStrokeWidth(float width) {
        // The width is taken in pixels as it is, unlike the rounding on the Baidu side.
        mOverlay.setStrokeWidth(width);
    }
}

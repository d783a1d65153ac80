/*
 * Adapts an SDK circle to the library Circle interface. Coordinates are converted between the
 * library LatLng and the SDK type using the recorded coordinate type, and stroke widths between
 * pixels and SDK units with the base class helpers.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.Stroke;

public class BaiduCircle extends BaiduOverlay<com.baidu.mapapi.map.Circle> implements Circle {

    public BaiduCircle(MapWrapper mapWrapper, com.baidu.mapapi.map.Circle circle, LatLng.CoordType coordType) {
        super(mapWrapper, circle, coordType);
    }

    @Override
    public LatLng getCenter() {
        return LatLng.from(mCoordType, mOverlay.getCenter());
    }

    @Override
    public void setCenter(LatLng center) {
        // The center is converted to the map's current coordinate type, and that type is recorded
        // so getCenter reads it back in the same system.
        LatLng.CoordType coordType = mMap.getCoordType();
        mOverlay.setCenter(center.toBaidu(coordType));
        mCoordType = coordType;
    }

    @Override
    public double getRadius() {
        return mOverlay.getRadius();
    }

    @Override
    public void setRadius(double radius) {
        // The SDK takes an integer radius, so the value is rounded: 12.5 becomes 13 and 12.4
        // becomes 12.
        mOverlay.setRadius((int) Math.round(radius));
    }

    @SuppressWarnings("deprecation")
    @Override
    public float getStrokeWidth() {
        return pxFromBaidu(mOverlay.getStroke().strokeWidth);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setStrokeWidth(float width) {
        // The stroke is rebuilt with the new width but keeps its current color.
        mOverlay.setStroke(new Stroke(pxToBaidu(width), mOverlay.getStroke().color));
    }
}

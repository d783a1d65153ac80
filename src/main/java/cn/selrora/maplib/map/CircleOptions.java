/*
 * Builds a circle for either map. Chainable setters collect the center, radius, colors and stroke
 * width, and self() lets the base options chain return this type. Each addToMap converts these
 * values into that SDK's circle options, adds the circle to the map and wraps the result. It reads
 * the map's coordinate type once, uses it to convert the center and records it in the wrapper, so
 * the wrapper later converts back the same way.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.Stroke;

public class CircleOptions extends OverlayOptions<CircleOptions, Circle> {
    /**
     * The center must be set before adding, because both addToMap methods call a conversion on it.
     */
    private LatLng center = null;
    /**
     * 半径, 单位米
     */
    private double radius = 0;
    /**
     * -16777216 is 0xFF000000, opaque black, for both colors.
     */
    private int fillColor = -16777216;
    /**
     * The width is in pixels. Google takes it as it is; Baidu rounds it to a whole pixel.
     */
    private float strokeWidth = 10.0F;
    private int strokeColor = -16777216;

    @Override
    protected Circle addToMap(GoogleMapWrapper map) {
        final LatLng.CoordType coordType = map.getCoordType();
        final com.google.android.gms.maps.model.CircleOptions options = new com.google.android.gms.maps.model.CircleOptions();
        options.center(center.toGoogle(coordType));
        options.radius(radius);
        options.fillColor(fillColor);
        options.strokeWidth(strokeWidth);
        options.strokeColor(strokeColor);
        options.zIndex(getZIndex());
        options.visible(isVisible());
        // The wrapper is built from the circle that the GoogleMap returns, with the same
        // coordinate type used for the center.
        final GoogleCircle circle = new GoogleCircle(map, map.getMap().addCircle(options), coordType);
        // Extra info is set on the wrapper because the Google options are not given it.
        circle.setExtraInfo(getExtraInfo());
        return circle;
    }

    @Override
    protected Circle addToMap(BaiduMapWrapper map) {
        final LatLng.CoordType coordType = map.getCoordType();
        final com.baidu.mapapi.map.CircleOptions options = new com.baidu.mapapi.map.CircleOptions();
        options.center(center.toBaidu(coordType));
        // Baidu takes whole metres, rounded.
        options.radius((int) Math.round(radius));
        options.fillColor(fillColor);
        // The width is rounded for Baidu: 10.0 px gives 10, and 2.5 px gives 3.
        options.stroke(new Stroke(BaiduOverlay.pxToBaidu(strokeWidth), strokeColor));
        options.zIndex(getZIndex());
        options.visible(isVisible());
        // Baidu's options carry the extra info directly, unlike the Google path, which sets it on
        // the wrapper afterwards.
        options.extraInfo(getExtraInfo());
        // The cast relies on circle options making addOverlay return a Baidu Circle.
        return new BaiduCircle(map, (com.baidu.mapapi.map.Circle) map.getMap().addOverlay(options), coordType);
    }

    public LatLng getCenter() {
        return center;
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public double getRadius() {
        return radius;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public CircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    @Override
    protected CircleOptions self() {
        return this;
    }
}

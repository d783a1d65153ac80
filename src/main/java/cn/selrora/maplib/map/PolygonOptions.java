/*
 * Collects polygon settings through chainable setters and turns them into a Google or a Baidu
 * polygon, depending on which map wrapper's addToMap overload is called. Each overload checks the
 * point list, converts every point to the SDK's type using that map's coordinate type, copies the
 * fill, stroke, z-index and visibility settings, adds the shape to the native map, and wraps the
 * result. The two SDKs carry extra info differently: Baidu takes it through its options, while
 * Google has it set on the wrapper after the shape is added.
 */
package cn.selrora.maplib.map;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.Stroke;

import java.util.List;

public class PolygonOptions extends OverlayOptions<PolygonOptions, Polygon> {
    /**
     * As an ARGB int, -16777216 is 0xFF000000, which is opaque black; strokeColor uses the same
     * default.
     */
    private int fillColor = -16777216;
    /**
     * Null until points() is called, and addToMap rejects it while it stays null.
     */
    private List<LatLng> points = null;
    private float strokeWidth = 10.0F;
    private int strokeColor = -16777216;

    @Override
    protected Polygon addToMap(GoogleMapWrapper map) {
        // Runs before any native options are built, so neither SDK ever receives a null list or a
        // list with fewer than two points.
        checkOptionsState();
        final LatLng.CoordType coordType = map.getCoordType();
        final com.google.android.gms.maps.model.PolygonOptions options = new com.google.android.gms.maps.model.PolygonOptions();
        options.addAll(ListUtil.map(getPoints(), latLng -> latLng.toGoogle(coordType)));
        options.fillColor(getFillColor());
        options.strokeWidth(getStrokeWidth());
        options.strokeColor(getStrokeColor());
        options.zIndex(getZIndex());
        options.visible(isVisible());
        // Google's polygon options carry no extra info, so it is attached to the wrapper only
        // after the native polygon exists.
        final GooglePolygon polygon = new GooglePolygon(map, map.getMap().addPolygon(options), coordType);
        polygon.setExtraInfo(getExtraInfo());
        return polygon;
    }

    @Override
    protected Polygon addToMap(BaiduMapWrapper map) {
        checkOptionsState();
        final LatLng.CoordType coordType = map.getCoordType();
        final com.baidu.mapapi.map.PolygonOptions options = new com.baidu.mapapi.map.PolygonOptions();
        options.points(ListUtil.map(getPoints(), latLng -> latLng.toBaidu(coordType)));
        options.fillColor(getFillColor());
        // Baidu takes width and color together as a Stroke, and the width is first rescaled by
        // pxToBaidu; the Google path passes the width unchanged.
        options.stroke(new Stroke(BaiduOverlay.pxToBaidu(getStrokeWidth()), getStrokeColor()));
        options.zIndex(getZIndex());
        options.visible(isVisible());
        options.extraInfo(getExtraInfo());
        // addOverlay returns Baidu's general overlay type, so the result is cast to the polygon
        // type that these options produce.
        return new BaiduPolygon(map, (com.baidu.mapapi.map.Polygon) map.getMap().addOverlay(options), coordType);
    }

    private void checkOptionsState() {
        // For example, a list holding one point, or an empty list, fails here with an
        // IllegalArgumentException.
        if (getPoints() == null || getPoints().size() < 2) {
            throw new IllegalArgumentException("points必须至少包含两个点: " + points);
        }
    }

    public int getFillColor() {
        return fillColor;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolygonOptions points(List<LatLng> points) {
        // The list reference itself is stored and only read when addToMap runs, so changes made to
        // it before then show up in the shape.
        this.points = points;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public PolygonOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public PolygonOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    @Override
    protected PolygonOptions self() {
        return this;
    }
}

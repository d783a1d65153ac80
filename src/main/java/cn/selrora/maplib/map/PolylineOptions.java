/*
 * Builds a polyline from chainable settings and adds it to a Google or a Baidu map through the
 * matching addToMap overload. Both paths require at least two points, convert each point with the
 * map's coordinate type, and copy color, width, z-index and visibility. Only the Google path sets
 * round caps on both ends, and only the Baidu path rescales the width with pxToBaidu and passes
 * extra info through its options.
 */
package cn.selrora.maplib.map;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions<PolylineOptions, Polyline> {
    private int color = -16777216;
    private List<LatLng> points;
    private float width = 10.0F;

    @Override
    protected Polyline addToMap(GoogleMapWrapper map) {
        // Checked first, so a null list or one with fewer than two points never reaches either
        // SDK.
        checkOptionsState();
        final LatLng.CoordType coordType = map.getCoordType();
        final com.google.android.gms.maps.model.PolylineOptions options = new com.google.android.gms.maps.model.PolylineOptions();
        options.addAll(ListUtil.map(getPoints(), latLng -> latLng.toGoogle(coordType)));
        options.color(getColor());
        options.width(getWidth());
        // Both ends use round caps here; the Baidu path sets no caps at all.
        options.startCap(GooglePolyline.CAP_ROUND);
        options.endCap(GooglePolyline.CAP_ROUND);
        options.zIndex(getZIndex());
        options.visible(isVisible());
        final GooglePolyline polyline = new GooglePolyline(map, map.getMap().addPolyline(options), coordType);
        // Google's polyline options carry no extra info, so it is set on the wrapper once the
        // native line exists.
        polyline.setExtraInfo(getExtraInfo());
        return polyline;
    }

    @Override
    protected Polyline addToMap(BaiduMapWrapper map) {
        checkOptionsState();
        final LatLng.CoordType coordType = map.getCoordType();
        final com.baidu.mapapi.map.PolylineOptions options = new com.baidu.mapapi.map.PolylineOptions();
        options.points(ListUtil.map(getPoints(), latLng -> latLng.toBaidu(coordType)));
        options.color(getColor());
        // The width is converted for Baidu, while the Google path uses it as stored.
        options.width(BaiduOverlay.pxToBaidu(getWidth()));
        options.zIndex(getZIndex());
        options.visible(isVisible());
        options.extraInfo(getExtraInfo());
        return new BaiduPolyline(map, (com.baidu.mapapi.map.Polyline) map.getMap().addOverlay(options), coordType);
    }

    private void checkOptionsState() {
        if (getPoints() == null || getPoints().size() < 2) {
            // For example, a list with a single point fails with an IllegalArgumentException.
            throw new IllegalArgumentException("points必须至少包含两个点: " + points);
        }
    }

    public int getColor() {
        return color;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Takes an int although the field is a float, so only whole widths can be set through this
     * setter; the value is widened when it is stored.
     */
    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    @Override
    protected PolylineOptions self() {
        return this;
    }
}

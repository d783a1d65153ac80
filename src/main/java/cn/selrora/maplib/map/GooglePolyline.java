/*
 * Presents a Google Maps polyline through the library's Polyline interface and delegates
 * visibility, z-index, tag, colour and removal to the wrapped polyline. Points written are
 * converted into the owning map's current coordinate type, and that type is recorded so points
 * read back are labelled correctly.
 */
package cn.selrora.maplib.map;

import android.os.Bundle;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.RoundCap;

import java.util.List;

public class GooglePolyline extends Overlay<com.google.android.gms.maps.model.Polyline> implements Polyline {
    /**
     * A shared round line-end cap instance for Google polylines.
     */
    public static final Cap CAP_ROUND = new RoundCap();

    public GooglePolyline(MapWrapper mapWrapper, com.google.android.gms.maps.model.Polyline polyline, LatLng.CoordType originType) {
        super(mapWrapper, polyline, originType);
    }

    @Override
    public boolean isVisible() {
        return mOverlay.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        mOverlay.setVisible(visible);
    }

    /**
     * The float z-index is rounded, so 3.5 becomes 4.
     */
    @Override
    public int getZIndex() {
        return Math.round(mOverlay.getZIndex());
    }

    @Override
    public void setZIndex(int zIndex) {
        mOverlay.setZIndex(zIndex);
    }

    @Override
    public Bundle getExtraInfo() {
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

    /**
     * Each point is labelled with the recorded coordinate type in a newly mapped list.
     */
    @Override
    public List<LatLng> getPoints() {
        return ListUtil.map(mOverlay.getPoints(), point -> LatLng.from(mCoordType, point));
    }

    /**
     * One coordinate type is read before converting all points and then recorded, so every point
     * shares the type that getPoints will assume.
     */
    @Override
    public void setPoints(List<LatLng> points) {
        LatLng.CoordType mapCoordType = mMap.getCoordType();
        mOverlay.setPoints(ListUtil.map(points, point -> point.toGoogle(mapCoordType)));
        mCoordType = mapCoordType;
    }

    /**
     * The colour int is passed to Google unchanged.
     */
    @Override
    public void setColor(int color) {
        mOverlay.setColor(color);
    }
}

package cn.selrora.maplib.map;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;

import java.util.List;

/**
 * Wraps a Baidu polyline whose stored points use mCoordType.
 */
public class BaiduPolyline extends BaiduOverlay<com.baidu.mapapi.map.Polyline> implements Polyline {

    public BaiduPolyline(MapWrapper map, com.baidu.mapapi.map.Polyline polyline, LatLng.CoordType coordType) {
        super(map, polyline, coordType);
    }

    @Override
    public List<LatLng> getPoints() {
        return ListUtil.map(mOverlay.getPoints(), point -> LatLng.from(mCoordType, point));
    }

    @Override
    public void setPoints(List<LatLng> points) {
        // One read of the map's coordinate type converts every point and becomes mCoordType.
        LatLng.CoordType mapCoordType = mMap.getCoordType();
        mOverlay.setPoints(ListUtil.map(points, point -> point.toBaidu(mapCoordType)));
        mCoordType = mapCoordType;
    }

    @Override
    public void setColor(int color) {
        mOverlay.setColor(color);
    }
}

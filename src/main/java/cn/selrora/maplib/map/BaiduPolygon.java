package cn.selrora.maplib.map;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;

import java.util.List;

/**
 * Wraps a Baidu polygon whose stored points use mCoordType.
 */
public class BaiduPolygon extends BaiduOverlay<com.baidu.mapapi.map.Polygon> implements Polygon {

    public BaiduPolygon(MapWrapper map, com.baidu.mapapi.map.Polygon polygon, LatLng.CoordType coordType) {
        super(map, polygon, coordType);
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
}

/*
 * A polygon overlay whose shape is the list of its points.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

import java.util.List;

/**
 * 地图多边形.
 */
public interface Polygon extends OverlayInterface {
    List<LatLng> getPoints();

    void setPoints(List<LatLng> points);
}

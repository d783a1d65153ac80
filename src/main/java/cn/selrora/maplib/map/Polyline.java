/*
 * A polyline overlay built from its ordered points, with a settable colour.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

import java.util.List;

/**
 * 地图折线.
 */
public interface Polyline extends OverlayInterface {
    List<LatLng> getPoints();

    void setPoints(List<LatLng> points);

    void setColor(int color);
}

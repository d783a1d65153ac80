/*
 * Defines the circle overlay common to the Baidu and Google maps: a LatLng center, a radius in
 * metres and a stroke width in pixels, on top of the shared overlay methods.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

/**
 * 地图上的圆.
 */
public interface Circle extends OverlayInterface {
    LatLng getCenter();

    void setCenter(LatLng center);

    /**
     * @return 半径, 单位米
     */
    double getRadius();

    void setRadius(double radius);

    /**
     * @return 边框宽度, 单位像素
     */
    float getStrokeWidth();

    void setStrokeWidth(float width);
}

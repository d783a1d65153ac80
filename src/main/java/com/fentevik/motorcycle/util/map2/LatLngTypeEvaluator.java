/*
 * A TypeEvaluator for animating a position between two points, for example with ValueAnimator.
 */
package com.fentevik.motorcycle.util.map2;

import android.animation.TypeEvaluator;

import cn.selrora.maplib.LatLng;

/**
 * 在两个经纬度之间线性插值, 结果使用起点的坐标系; 经度差超过 180 度时走较短的一边.
 */
public class LatLngTypeEvaluator implements TypeEvaluator<LatLng> {
    @Override
    public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
        // Converts the end into the start's coordinate system, so both deltas are measured in one
        // system.
        LatLng end = endValue.toCoordType(startValue.getCoordType());
        double lat = (end.getLat() - startValue.getLat()) * fraction + startValue.getLat();
        double lngDelta = end.getLng() - startValue.getLng();
        // With start lng 170 and end -170, the delta -340 becomes 20, so fraction 0.5 gives lng
        // 180 rather than 0.
        if (Math.abs(lngDelta) > 180) {
            lngDelta -= Math.signum(lngDelta) * 360;
        }
        double lng = lngDelta * fraction + startValue.getLng();
        return new LatLng(startValue.getCoordType(), lat, lng);
    }
}

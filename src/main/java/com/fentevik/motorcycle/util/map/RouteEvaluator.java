/*
 * Blends two LatLng values linearly for ObjectAnimator: from (10, 20) to (12, 24) at fraction 0.25
 * it gives (10.5, 21), built through LatLng.fromWgs84.
 */
package com.fentevik.motorcycle.util.map;

import android.animation.TypeEvaluator;

import cn.selrora.maplib.LatLng;

public class RouteEvaluator implements TypeEvaluator<LatLng> {
    @Override
    public LatLng evaluate(float v, LatLng startValue, LatLng endValue) {
        return LatLng.fromWgs84(startValue.getLat()
                        + ((endValue.getLat() - startValue.getLat()) * v),
                startValue.getLng()
                        + ((endValue.getLng() - startValue.getLng()) * v));
    }
}

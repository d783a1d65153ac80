/*
 * Maps a fraction and two coordinates to a point between them, and each result is built through
 * LatLng.fromWgs84. Linear interpolates latitude and longitude directly. LinearFixed does the same
 * but crosses the 180-degree meridian the shorter way, and Spherical moves along the great circle.
 * Fractions outside 0 to 1 are not clamped.
 */
package com.fentevik.motorcycle.util.map;

import cn.selrora.maplib.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Linear implements LatLngInterpolator {
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.getLat() - a.getLat()) * fraction + a.getLat();
            double lng = (b.getLng() - a.getLng()) * fraction + a.getLng();

            return LatLng.fromWgs84(lat,lng);
        }
    }

    /**
     * 与上面线性的区别在于，这里针对差值超过180度的情况做过特殊调整
     */
    class LinearFixed implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.getLat() - a.getLat()) * fraction + a.getLat();

            double lngDelta = b.getLng() - a.getLng();

            // A gap over 180 degrees is shortened by a full turn. From 170 to -170, the delta -340
            // becomes 20, so fraction 0.5 gives 180 rather than 0. Results past 180 are passed on
            // without wrapping.
            if (Math.abs(lngDelta) > 180) {
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.getLng();
            return LatLng.fromWgs84(lat, lng);
        }
    }

    /**
     * 球面插值
     */
    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double fromLat = Math.toRadians(a.getLat());
            double fromLng = Math.toRadians(a.getLng());
            double toLat = Math.toRadians(b.getLat());
            double toLng = Math.toRadians(b.getLng());

            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // When the points coincide or are almost antipodal, the sine of the angle is near zero
            // and the weights would divide by it, so the start point is returned for any fraction.
            if (sinAngle < 1E-6) {
                return a;
            }
            // Slerp weights: at fraction 0 they are 1 and 0, and at fraction 1 they are 0 and 1.
            double a2 = Math.sin((1 - fraction) * angle) / sinAngle;
            double b2 = Math.sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = a2 * cosFromLat * Math.cos(fromLng) + b2 * cosToLat * Math.cos(toLng);
            double y = a2 * cosFromLat * Math.sin(fromLng) + b2 * cosToLat * Math.sin(toLng);
            double z = a2 * Math.sin(fromLat) + b2 * Math.sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return LatLng.fromWgs84(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            // Central angle in radians on a unit sphere, from latitude and longitude differences
            // already in radians.
            double angle = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                    Math.cos(fromLat) * Math.cos(toLat) * Math.pow(Math.sin(dLng / 2), 2)));
            return angle;
        }

    }


}

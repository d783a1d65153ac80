// Plain stand-in of the Baidu panorama SDK (com.baidu.lbsapi), written for this project because
// no registry serves that SDK. It shows no panorama and calls no server.
package com.baidu.lbsapi.tools;

/**
 * Converts Baidu Mercator metres (the x/y of a panorama description) to BD09 longitude/latitude.
 * The stand-in uses the inverse of the plain spherical Mercator (radius 6378137 m), which is close
 * to, but not the same as, Baidu's own projection.
 */
public class CoordinateConverter {

    private static final double RADIUS = 6378137.0;

    public static Point MCConverter2LL(double x, double y) {
        double longitude = Math.toDegrees(x / RADIUS);
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(y / RADIUS)) - Math.PI / 2);
        return new Point(longitude, latitude);
    }
}

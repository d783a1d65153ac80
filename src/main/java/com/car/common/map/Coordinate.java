/*
 * Holds a latitude/longitude pair tagged with a coordinate-system number; isValid treats a point
 * within 0.0001 of 0/0 on both axes as unset.
 */
package com.car.common.map;

final class Coordinate {
    public int coord = 0;
    double longitude;
    double latitude;

    public Coordinate(int coordSystem, double aLatitude, double aLongitude) {
        this.coord = coordSystem;
        this.latitude = aLatitude;
        this.longitude = aLongitude;
    }

    @Override
    public String toString() {
        return latitude + "/" + longitude + ",coord:" + coord;
    }

    public boolean isValid() {
        return !(Math.abs(latitude) < 0.0001 && Math.abs(longitude) < 0.0001);
    }
}

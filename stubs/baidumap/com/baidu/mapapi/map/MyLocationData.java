// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

/**
 * The user's location as the map shows it, in the map's coordinate system.
 */
public class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float direction;
    public final float speed;
    public final int satellitesNum;

    MyLocationData(double latitude, double longitude, float accuracy, float direction, float speed,
                   int satellitesNum) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.direction = direction;
        this.speed = speed;
        this.satellitesNum = satellitesNum;
    }

    public static class Builder {
        private double mLatitude;
        private double mLongitude;
        private float mAccuracy;
        private float mDirection;
        private float mSpeed;
        private int mSatellitesNum;

        public Builder latitude(double latitude) {
            mLatitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            mLongitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            mAccuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            mDirection = direction;
            return this;
        }

        public Builder speed(float speed) {
            mSpeed = speed;
            return this;
        }

        public Builder satellitesNum(int satellitesNum) {
            mSatellitesNum = satellitesNum;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(mLatitude, mLongitude, mAccuracy, mDirection, mSpeed, mSatellitesNum);
        }
    }
}

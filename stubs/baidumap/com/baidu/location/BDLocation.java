// Plain stand-in of the Baidu location SDK (com.baidu.location), written for this project because
// no registry serves that SDK. It reads no GPS, cell or Wi-Fi data and calls no server.
package com.baidu.location;

/**
 * A location answer. Its type tells a fix (GPS or network) from a failure; a failure has no
 * position (latitude and longitude are Double.MIN_VALUE).
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int mLocType;
    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private float mRadius;
    private float mDirection;
    private float mSpeed;
    private double mAltitude;
    private int mSatelliteNumber;
    private String mCoorType;

    public BDLocation() {
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * @return the heading in degrees
     */
    public float getDirection() {
        return mDirection;
    }

    /**
     * @return the speed in km/h
     */
    public float getSpeed() {
        return mSpeed;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public int getSatelliteNumber() {
        return mSatelliteNumber;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }
}

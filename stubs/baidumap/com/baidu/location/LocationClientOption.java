// Plain stand-in of the Baidu location SDK (com.baidu.location), written for this project because
// no registry serves that SDK. It reads no GPS, cell or Wi-Fi data and calls no server.
package com.baidu.location;

/**
 * How a {@link LocationClient} locates: the mode, GPS on or off, the coordinate type of the answers
 * ("gcj02" unless set) and the interval in ms (0 = once).
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private boolean mOpenGps;
    private String mCoorType = "gcj02";
    private int mScanSpan;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }
}

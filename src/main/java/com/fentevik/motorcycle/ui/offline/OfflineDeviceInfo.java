package com.fentevik.motorcycle.ui.offline;

import cn.selrora.maplib.LatLng;

import java.util.Date;

/**
 * A device position carried by an offline link: time, IMEI, WGS-84 position, heading in degrees
 * and speed.
 */
public class OfflineDeviceInfo {
    private final Date time;
    private final String imei;
    private final double lat;
    private final double lng;
    private final int angle;
    private final int speed;

    public OfflineDeviceInfo(Date time, String imei, double lat, double lng, int angle, int speed) {
        this.time = time;
        this.imei = imei;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.speed = speed;
    }

    public Date getTime() {
        return time;
    }

    public String getImei() {
        return imei;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getAngle() {
        return angle;
    }

    public int getSpeed() {
        return speed;
    }

    public LatLng getLatLng() {
        return LatLng.fromWgs84(lat, lng);
    }
}

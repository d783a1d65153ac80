package com.fentevik.motorcycle.data.api.model;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.util.WarningFlags;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One point of a device's track (datamotor/api/history).
 */
public class JourneyHistoryResult {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("speed")
    private int speed;
    @SerializedName("angle")
    private int angle;
    /**
     * The device's mileage at this point, km.
     */
    @SerializedName("mileage")
    private double mileage;
    @SerializedName("rtime")
    private Date receiveTime;
    @SerializedName("warn")
    private WarningFlags warningFlags = WarningFlags.EMPTY;
    /**
     * How many points of the track at this place this one stands for. Not sent by the server.
     */
    private transient int pointCount = 1;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public LatLng getLatLng() {
        return LatLng.fromWgs84(lat, lng);
    }

    public int getSpeed() {
        return speed;
    }

    public int getAngle() {
        return angle;
    }

    public double getMileage() {
        return mileage;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public WarningFlags getWarningFlags() {
        return warningFlags;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }
}

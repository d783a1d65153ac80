/*
 * Holds one device's latest real-time entry as Gson reads it: its state, warnings, motion, times,
 * position, mileage and extras. It implements RealTimeState so that a state text can be built from
 * getDeviceState, getWarningFlags, getSpeed and getIdleDuration. convertListToMap turns a list of
 * entries into a lookup by device id.
 */
package com.fentevik.motorcycle.data.api.model;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.WarningFlags;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The latest state of one device (datamotor/api/real and real/newly). Device.setRealState takes
 * it over.
 */
public class RealState implements RealTimeState {
    @SerializedName("devid")
    private String deviceId;
    /**
     * The EMPTY defaults keep state and warnings non-null when the JSON lacks the key, because
     * Gson builds the object through the implicit no-argument constructor, which runs these
     * initialisers.
     */
    @SerializedName("state")
    private DeviceState deviceState = DeviceState.EMPTY;
    @SerializedName("warn")
    private WarningFlags warningFlags = WarningFlags.EMPTY;
    @SerializedName("speed")
    private int speed;
    @SerializedName("angle")
    private int angle;
    @SerializedName("rtime")
    private Date receiveTime;
    @SerializedName("etime")
    private Date eventTime;
    @SerializedName("mtime")
    private Date lastMoveTime;
    @SerializedName("idle")
    private int idleDuration;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("alt")
    private double alt;
    @SerializedName("mileage")
    private double mileage;
    @SerializedName("ext")
    private DeviceExtraInfo extraInfo;
    @SerializedName("card")
    private CardInfo cardInfo;

    /**
     * The states by device ID; of two states of one device the later in the list wins.
     */
    public static Map<String, RealState> convertListToMap(List<RealState> list) {
        // Each put replaces any earlier entry with the same deviceId. For [A(dev1), B(dev2),
        // C(dev1)] the map holds dev1 to C and dev2 to B. A null list throws NullPointerException
        // in the loop.
        Map<String, RealState> map = new HashMap<>();
        for (RealState state : list) {
            map.put(state.deviceId, state);
        }
        return map;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public DeviceState getDeviceState() {
        return deviceState;
    }

    @Override
    public WarningFlags getWarningFlags() {
        return warningFlags;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    public int getAngle() {
        return angle;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Date getLastMoveTime() {
        return lastMoveTime;
    }

    @Override
    public int getIdleDuration() {
        return idleDuration;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getAlt() {
        return alt;
    }

    /**
     * The stored lat and lng are WGS84 and are converted through LatLng.fromWgs84 on every call.
     */
    public LatLng getLatLng() {
        return LatLng.fromWgs84(lat, lng);
    }

    public double getMileage() {
        return mileage;
    }

    public DeviceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }
}

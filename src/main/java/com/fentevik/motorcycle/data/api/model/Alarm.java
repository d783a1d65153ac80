/*
 * Holds one device alarm as Gson reads it from the server, and lets it pass between Android
 * components as a Parcelable. Gson fills the fields by their JSON names, and the public
 * constructor sets them directly. writeToParcel and the Parcel constructor copy every field in one
 * fixed order. The event time travels as epoch milliseconds.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.selrora.maplib.LatLng;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One alarm of a device (datamotor/api/alarm/newly). Alarm ids grow with time.
 */
public class Alarm implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("devid")
    private String deviceId;
    @SerializedName("devname")
    private String deviceName;
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("angle")
    private int angle;
    @SerializedName("alt")
    private int altitude;
    @SerializedName("speed")
    private int speed;
    @SerializedName("state")
    private int state;
    /**
     * 1 when the alarm has been read.
     */
    @SerializedName("read")
    private int read;
    @SerializedName("time")
    private Date eventTime;

    /**
     * Sets every field as given; eventTime may be null, and the parcel code writes and reads that
     * case.
     */
    public Alarm(int id, String deviceId, String deviceName, int type, String name, double lat,
                 double lng, int angle, int altitude, int speed, int state, int read, Date eventTime) {
        this.id = id;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.type = type;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.altitude = altitude;
        this.speed = speed;
        this.state = state;
        this.read = read;
        this.eventTime = eventTime;
    }

    public int getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Treats the stored lat and lng as WGS-84 coordinates and hands them to the map library's
     * fromWgs84.
     */
    public LatLng getLatLng() {
        return LatLng.fromWgs84(lat, lng);
    }

    public int getAngle() {
        return angle;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * The DeviceState value at the alarm.
     */
    public int getState() {
        return state;
    }

    public int getRead() {
        return read;
    }

    public Date getEventTime() {
        return eventTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match Alarm(Parcel).
        dest.writeInt(id);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(angle);
        dest.writeInt(altitude);
        dest.writeInt(speed);
        dest.writeInt(state);
        dest.writeInt(read);
        // A null eventTime is written as -1, the marker the Parcel constructor turns back into
        // null.
        dest.writeLong(eventTime != null ? eventTime.getTime() : -1);
    }

    protected Alarm(Parcel in) {
        id = in.readInt();
        deviceId = in.readString();
        deviceName = in.readString();
        type = in.readInt();
        name = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        angle = in.readInt();
        altitude = in.readInt();
        speed = in.readInt();
        state = in.readInt();
        read = in.readInt();
        // This long is the one writeToParcel wrote last; -1 stands for no event time.
        long tmpEventTime = in.readLong();
        eventTime = tmpEventTime == -1 ? null : new Date(tmpEventTime);
    }

    /**
     * Android finds this CREATOR by name to rebuild single Alarm objects and Alarm arrays from a
     * Parcel.
     */
    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel source) {
            return new Alarm(source);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    @Override
    public String toString() {
        // Lists only the id, device ID, name and event time, which keeps log lines short.
        return "Alarm{" +
                "id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", name='" + name + '\'' +
                ", eventTime=" + eventTime +
                '}';
    }
}

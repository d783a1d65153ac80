/*
 * Maps one record of a device's activity segment—status, speed, mileage, alarm name and start and
 * end points and times—from server JSON, with Gson field names taken from the SerializedName keys.
 * Two JSON keys carry the duration, and Gson's version setting picks between them through Since
 * and Until. The record can be turned into an Alarm, and it can be parceled with a fixed write and
 * read order in which each null Date becomes -1.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.selrora.common.util.Bool;
import cn.selrora.maplib.LatLng;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import java.util.Date;

/**
 * 车辆动态信息（车辆动态信息与路线统计中都有相应的车辆动态）
 */
public class DeviceDynamic implements Parcelable {
    /**
     * Codes for the integer state, startState and endState fields; 100 sits well apart from the
     * others.
     */
    public static final int STATE_OFFLINE = 0;
    public static final int STATE_GPS_INVALID = 1;
    public static final int STATE_RUN = 2;
    public static final int STATE_STOP_ACC_ON = 3;
    public static final int STATE_STOP_ACC_OFF = 4;
    public static final int STATE_ALARM = 10;
    public static final int STATE_STOP = 100; // 自定义的宏

    @SerializedName("id")
    private int id;
    @SerializedName("devid")
    private String deviceId;
    @SerializedName("devname")
    private String deviceName;
    @SerializedName("state")
    private int state;
    /**
     * With a Gson version of 1.1 or higher, duration is read and timelong is skipped; if no
     * version is set on the Gson instance, both fields are mapped.
     */
    @SerializedName("duration")
    @Since(1.1)
    private int duration;
    @SerializedName("timelong")
    @Until(1.0)
    @Deprecated
    private int durationMinute;
    @SerializedName("mileage")
    private double mileage;
    @SerializedName("speed")
    private int speed;
    @SerializedName("remark")
    private String remarks;
    @SerializedName("alarmname")
    private String alarmName;
    /**
     * Date fields depend on the Gson instance's date format matching the server's text.
     */
    @SerializedName("ctime")
    private Date createTime;
    @SerializedName("sstate")
    private int startState;
    @SerializedName("stime")
    private Date startTime;
    @SerializedName("smileage")
    private double startMileage;
    @SerializedName("slat")
    private double startLatitude;
    @SerializedName("slng")
    private double startLongitude;
    @SerializedName("etime")
    private Date endTime;
    @SerializedName("estate")
    private int endState;
    @SerializedName("emileage")
    private double endMileage;
    @SerializedName("elat")
    private double endLatitude;
    @SerializedName("elng")
    private double endLongitude;

    /**
     * Fills the Alarm from this record's device id and name, alarm name, start coordinates, speed,
     * state and creation time, with fixed values for every other argument.
     */
    public Alarm toAlarm() {
        return new Alarm(0, deviceId, deviceName, 0, alarmName, startLatitude, startLongitude,
                0, 0, speed, state, Bool.boolean2Int(true), createTime);
    }

    /**
     * Both point getters treat the stored coordinates as WGS-84.
     */
    public LatLng getStartLatLng() {
        return LatLng.fromWgs84(startLatitude, startLongitude);
    }

    public LatLng getEndLatLng() {
        return LatLng.fromWgs84(endLatitude, endLongitude);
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

    public int getState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    public double getMileage() {
        return mileage;
    }

    public int getSpeed() {
        return speed;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getStartState() {
        return startState;
    }

    public Date getStartTime() {
        return startTime;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getEndState() {
        return endState;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel format and must match DeviceDynamic(Parcel);
     * durationMinute is not written, so it reads back as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeInt(this.state);
        dest.writeInt(this.duration);
        dest.writeDouble(this.mileage);
        dest.writeInt(this.speed);
        dest.writeString(this.remarks);
        dest.writeString(this.alarmName);
        // Each null Date is written as -1, and the reader maps -1 back to null.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeInt(this.startState);
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeDouble(this.startMileage);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
        dest.writeInt(this.endState);
        dest.writeDouble(this.endMileage);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
    }

    /**
     * Leaves every field at its default; Gson's reflective adapter builds instances through a
     * no-argument constructor when one exists and then fills the fields.
     */
    public DeviceDynamic() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected DeviceDynamic(Parcel in) {
        this.id = in.readInt();
        this.deviceId = in.readString();
        this.deviceName = in.readString();
        this.state = in.readInt();
        this.duration = in.readInt();
        this.mileage = in.readDouble();
        this.speed = in.readInt();
        this.remarks = in.readString();
        this.alarmName = in.readString();
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.startState = in.readInt();
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        this.startMileage = in.readDouble();
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
        long tmpEndTime = in.readLong();
        this.endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
        this.endState = in.readInt();
        this.endMileage = in.readDouble();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
    }

    /**
     * Required by the Parcelable framework to recreate instances and arrays.
     */
    public static final Creator<DeviceDynamic> CREATOR = new Creator<DeviceDynamic>() {
        @Override
        public DeviceDynamic createFromParcel(Parcel source) {
            return new DeviceDynamic(source);
        }

        @Override
        public DeviceDynamic[] newArray(int size) {
            return new DeviceDynamic[size];
        }
    };
}

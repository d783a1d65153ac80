/*
 * Holds one stop as Gson reads it: the WGS84 position, the start and end times, the duration and a
 * state code. getLatLng hands the raw pair to LatLng.fromWgs84. writeToParcel and the Parcel
 * constructor pass the object between components, and the two must stay field-for-field in step,
 * including the -1 marker for a missing date.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.selrora.maplib.LatLng;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One stop of a device (datamotor/api/parking).
 */
public class ParkingReport implements Parcelable {
    /**
     * The raw WGS84 latitude, which getLatLng passes to LatLng.fromWgs84 together with lng.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("stime")
    private Date startTime;
    @SerializedName("etime")
    private Date endTime;
    /**
     * Seconds.
     */
    @SerializedName("duration")
    private int duration;
    /**
     * The DeviceState value during the stop.
     */
    @SerializedName("state")
    private int state;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public LatLng getLatLng() {
        return LatLng.fromWgs84(lat, lng);
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match ParkingReport(Parcel).
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // A Parcel has no null long, so each Date goes as epoch milliseconds with -1 meaning null.
        // For example, an unset endTime is written as -1.
        dest.writeLong(startTime != null ? startTime.getTime() : -1);
        dest.writeLong(endTime != null ? endTime.getTime() : -1);
        dest.writeInt(duration);
        dest.writeInt(state);
    }

    public ParkingReport() {
    }

    protected ParkingReport(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        long tmpStartTime = in.readLong();
        // -1 is the marker writeToParcel uses for a null date. Any other value is rebuilt, so 1000
        // becomes new Date(1000).
        startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        long tmpEndTime = in.readLong();
        endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
        duration = in.readInt();
        state = in.readInt();
    }

    public static final Creator<ParkingReport> CREATOR = new Creator<ParkingReport>() {
        @Override
        public ParkingReport createFromParcel(Parcel source) {
            return new ParkingReport(source);
        }

        @Override
        public ParkingReport[] newArray(int size) {
            return new ParkingReport[size];
        }
    };
}

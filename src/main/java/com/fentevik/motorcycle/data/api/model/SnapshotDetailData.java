/*
 * Holds one snapshot picture as Gson reads it: its address, its reason code, when it was taken and
 * where. It goes between components as a Parcelable. writeToParcel and SnapshotDetailData(Parcel)
 * must keep the same order of fields, and both use -1 as the marker for a missing time.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One snapshot picture (datamotor/api/snaplist).
 */
public class SnapshotDetailData implements Parcelable {
    /**
     * The full address of the picture.
     */
    @SerializedName("imgurl")
    private String imgUrl;
    /**
     * Why it was taken, a code of the snapshot_type_arr strings.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("time")
    private Date time;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public Date getTime() {
        return time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match SnapshotDetailData(Parcel).
        dest.writeString(imgUrl);
        dest.writeInt(type);
        // Time is written as epoch milliseconds, and -1 stands for null because a Parcel long
        // cannot be null.
        dest.writeLong(time != null ? time.getTime() : -1);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    public SnapshotDetailData() {
    }

    protected SnapshotDetailData(Parcel in) {
        imgUrl = in.readString();
        type = in.readInt();
        long tmpTime = in.readLong();
        // -1 comes from a null time in writeToParcel. Any other value is rebuilt, so 5000 becomes
        // new Date(5000).
        time = tmpTime == -1 ? null : new Date(tmpTime);
        // lat and lng come last, in the order they were written after time.
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<SnapshotDetailData> CREATOR = new Creator<SnapshotDetailData>() {
        @Override
        public SnapshotDetailData createFromParcel(Parcel source) {
            return new SnapshotDetailData(source);
        }

        @Override
        public SnapshotDetailData[] newArray(int size) {
            return new SnapshotDetailData[size];
        }
    };
}

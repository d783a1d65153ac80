/*
 * Holds one device's snapshots for one day as Gson reads them: the picture count and a few preview
 * paths. It goes between components as a Parcelable. writeToParcel and SnapShotData(Parcel) must
 * match in order: id, time, count and then previews.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The snapshots of one device on one day (datamotor/api/snap): how many, and the paths (relative
 * to Api.BASE_URL) of the first few.
 */
public class SnapShotData implements Parcelable {
    @SerializedName("devid")
    private String deviceId;
    /**
     * 00:00 of the day.
     */
    @SerializedName("time")
    private Date time;
    @SerializedName("count")
    private int totalImgCount;
    /**
     * Starts as an empty list so that a response without "previews" still gives a list to iterate.
     */
    @SerializedName("previews")
    private List<String> previewImgUrls = new ArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public Date getTime() {
        return time;
    }

    public int getTotalImgCount() {
        return totalImgCount;
    }

    public List<String> getPreviewImgUrls() {
        return previewImgUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match SnapShotData(Parcel).
        dest.writeString(deviceId);
        // The day's Date goes as epoch milliseconds, with -1 standing for a null time; the Parcel
        // constructor maps -1 back to null.
        dest.writeLong(time != null ? time.getTime() : -1);
        dest.writeInt(totalImgCount);
        dest.writeStringList(previewImgUrls);
    }

    public SnapShotData() {
    }

    protected SnapShotData(Parcel in) {
        deviceId = in.readString();
        long tmpTime = in.readLong();
        time = tmpTime == -1 ? null : new Date(tmpTime);
        totalImgCount = in.readInt();
        // Pairs with writeStringList. The result is a new ArrayList with the same paths, or null
        // if the written list was null.
        previewImgUrls = in.createStringArrayList();
    }

    public static final Creator<SnapShotData> CREATOR = new Creator<SnapShotData>() {
        @Override
        public SnapShotData createFromParcel(Parcel source) {
            return new SnapShotData(source);
        }

        @Override
        public SnapShotData[] newArray(int size) {
            return new SnapShotData[size];
        }
    };
}

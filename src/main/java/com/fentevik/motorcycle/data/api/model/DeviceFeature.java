/*
 * Wraps an immutable integer bitmask of device capabilities, one bit per capability. Each
 * single-capability query ANDs the mask with its constant. Whole masks can be compared with
 * hasAllFeature or hasOneFeature. Equality, the hash code and the parcel form all use the raw int.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceFeature implements Parcelable{
    /**
     * Has no bits set, so every hasX query on it returns false.
     */
    public static final DeviceFeature EMPTY = new DeviceFeature(0);
    public static final int FEATURE_ACC = 0x4;
    public static final int FEATURE_POWER_SUPPLY = 0x8;
    public static final int FEATURE_SWIPING_CARD = 0x10;
    public static final int FEATURE_SNAPSHOT = 0x20;
    public static final int FEATURE_VIDEO = 0x40;
    public static final int FEATURE_TEMPERATURE = 0x80;
    public static final int FEATURE_OIL = 0x100;
    public static final int FEATURE_DVR = 0x200;
    public static final int FEATURE_DOWN_SEND_TEXT = 0x400;
    public static final int FEATURE_BIND_BY_QR = 0x800;
    public static final int FEATURE_HEAD_IN_MORE_PAGE = 0x1000;

    /**
     * Accepts any int unchanged; bits with no named constant are kept and take part in equals and
     * in the comparison methods.
     */
    public static DeviceFeature newInstance(int feature) {
        return new DeviceFeature(feature);
    }

    private final int feature;

    private DeviceFeature(int feature) {
        this.feature = feature;
    }

    public boolean hasAcc() {
        // Example: a mask of 0x14 gives 0x14 & 0x4 = 0x4, so this returns true; a mask of 0x10
        // gives 0, so it returns false.
        return (feature & FEATURE_ACC) == FEATURE_ACC;
    }

    public boolean hasPowerSupply() {
        return (feature & FEATURE_POWER_SUPPLY) == FEATURE_POWER_SUPPLY;
    }

    public boolean hasSwipingCard() {
        return (feature & FEATURE_SWIPING_CARD) == FEATURE_SWIPING_CARD;
    }

    public boolean hasSnapshot() {
        return (feature & FEATURE_SNAPSHOT) == FEATURE_SNAPSHOT;
    }

    @Deprecated
    public boolean hasVideo() {
        return (feature & FEATURE_VIDEO) == FEATURE_VIDEO;
    }

    public boolean hasTemperature() {
        return (feature & FEATURE_TEMPERATURE) == FEATURE_TEMPERATURE;
    }

    public boolean hasOil() {
        return (feature & FEATURE_OIL) == FEATURE_OIL;
    }

    public boolean hasDvr() {
        return (feature & FEATURE_DVR) == FEATURE_DVR;
    }

    public boolean hasHeadInMorePage() {
        return (feature & FEATURE_HEAD_IN_MORE_PAGE) == FEATURE_HEAD_IN_MORE_PAGE;
    }
    
    /**
     * True when every bit of other is also set here, for example 0x1C against 0x0C; an EMPTY
     * argument always gives true.
     */
    public boolean hasAllFeature(DeviceFeature other) {
        return (feature & other.feature) == other.feature;
    }

    /**
     * True when at least one bit is shared; an EMPTY argument always gives false.
     */
    public boolean hasOneFeature(DeviceFeature other) {
        return (feature & other.feature) != 0;
    }

    public int getFeature() {
        return feature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceFeature)) return false;

        DeviceFeature that = (DeviceFeature) o;

        return feature == that.feature;
    }

    @Override
    public int hashCode() {
        // The mask itself serves as the hash, which stays consistent with equals.
        return feature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.feature);
    }

    protected DeviceFeature(Parcel in) {
        this.feature = in.readInt();
    }

    public static final Creator<DeviceFeature> CREATOR = new Creator<DeviceFeature>() {
        @Override
        public DeviceFeature createFromParcel(Parcel source) {
            return new DeviceFeature(source);
        }

        @Override
        public DeviceFeature[] newArray(int size) {
            return new DeviceFeature[size];
        }
    };
}

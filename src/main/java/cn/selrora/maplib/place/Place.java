/*
 * An immutable value: each field is set once in the constructor and only read afterwards, with
 * getAddress as readable text and getAddressDetail as the structured form.
 */
package cn.selrora.maplib.place;

import android.location.Address;

import androidx.annotation.Nullable;

import cn.selrora.maplib.LatLng;

/**
 * 地理编码的结果: 名称, 位置, 可读地址, 以及(可选的)结构化地址.
 */
public class Place {
    private final String mName;
    private final LatLng mLatLng;
    private final String mAddress;
    @Nullable
    private final Address mAddressDetail;

    /**
     * No argument is checked, so a null name, position or address is kept as it is.
     */
    public Place(String name, LatLng latLng, String address, @Nullable Address addressDetail) {
        mName = name;
        mLatLng = latLng;
        mAddress = address;
        mAddressDetail = addressDetail;
    }

    public String getName() {
        return mName;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * null when the geocoder gives no structured address.
     */
    @Nullable
    public Address getAddressDetail() {
        return mAddressDetail;
    }

    @Override
    public String toString() {
        // The structured address is left out, so logs show only name, position and readable
        // address.
        return "Place{name='" + mName + "', latLng=" + mLatLng + ", address='" + mAddress + "'}";
    }
}

/*
 * A read-only holder that Gson fills from the JSON keys devid, carid, devname and lpn. There are
 * no setters, so the fields are set only by deserialisation.
 */
package com.fentevik.motorcycle.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A device known only by its IDs, name and plate.
 */
public class SimpleDeviceInfo {
    @SerializedName("devid")
    private String deviceId;
    @SerializedName("carid")
    private String carId;
    @SerializedName("devname")
    private String deviceName;
    @SerializedName("lpn")
    private String licensePlate;

    public String getDeviceId() {
        return deviceId;
    }

    public String getCarId() {
        return carId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }
}

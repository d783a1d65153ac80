package com.fentevik.motorcycle.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One device of the user as the server lists it (datamotor/api/cargroup and car). Device(Car)
 * takes it over.
 */
public class Car {
    @SerializedName("devid")
    private String deviceId;
    @SerializedName("carid")
    private String carId;
    @SerializedName("cid")
    private String companyId;
    @SerializedName("title")
    private String name;
    @SerializedName("lpn")
    private String license;
    /**
     * The device type prefix, e.g. "motor" (see Device.DEVICE_TYPE_PREFIX_*).
     */
    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("offtime")
    private Date offTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("phone")
    private String phone;
    @SerializedName("isbinding")
    private int isbinding;
    @SerializedName("type")
    private String type;
    @SerializedName("protocol")
    private String protocol;
    /**
     * Bits of DeviceFeature.
     */
    @SerializedName("feature")
    private int feature;
    /**
     * The names of the video channels, channel 1 first.
     */
    @SerializedName("channels")
    private String[] channels;
    @SerializedName("slave")
    private boolean slave;
    @SerializedName("fuelexpr")
    private String fuelExpr;
    @SerializedName("fueltotal")
    private Float fuelTotal;
    /**
     * The group (GroupNodeData.nodeId) the device is in.
     */
    @SerializedName("gid")
    private String parentId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getCarId() {
        return carId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getLicense() {
        return license;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The end of the device's service.
     */
    public Date getOffTime() {
        return offTime;
    }

    public boolean isExpired() {
        return offTime != null && offTime.getTime() < System.currentTimeMillis();
    }

    public String getRemark() {
        return remark;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsbinding() {
        return isbinding;
    }

    public String getType() {
        return type;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getFeature() {
        return feature;
    }

    public String[] getChannels() {
        return channels;
    }

    public boolean isSlave() {
        return slave;
    }

    public String getFuelExpr() {
        return fuelExpr;
    }

    public Float getFuelTotal() {
        return fuelTotal;
    }

    /**
     * A device is a node of the device tree by its device ID.
     */
    public String getNodeId() {
        return deviceId;
    }

    public String getParentId() {
        return parentId;
    }
}

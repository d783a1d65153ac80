/*
 * Holds one tracked device's profile, taken from a Car, a SimpleDeviceInfo or a bare id, together
 * with its latest real-time position and status. Real-time data arrives as a RealState, either
 * directly through setRealState or looked up by device id in a map or a list, and hasState records
 * whether any has been applied yet. Identity is the device id alone, so equals and hashCode ignore
 * every other field. The Parcel writer and the Parcel constructor must list fields in exactly the
 * same order, and each nullable Date travels as a long with -1 for null.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.selrora.common.util.Bool;
import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.WarningFlags;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Device implements Parcelable, Cloneable, RealTimeState, NodeData{

    public static final String DEVICE_TYPE_PREFIX_MOTOR = "motor";
    public static final String DEVICE_TYPE_PREFIX_CAR = "car";
    public static final String DEVICE_TYPE_PREFIX_TRUCK = "truck";
    public static final String DEVICE_TYPE_PREFIX_BUS = "bus";
    public static final String DEVICE_TYPE_PREFIX_VAN = "van";

    public static final String DEVICE_TYPE_PREFIX_TAXI = "taxi";
    public static final String DEVICE_TYPE_PREFIX_PICKUP = "pickup";
    public static final String DEVICE_TYPE_PREFIX_AMBULANCE = "ambulance";

    public static final String DEVICE_TYPE_PREFIX_MOTORBOAT = "motorboat";
    public static final String DEVICE_TYPE_PREFIX_VESPA = "vespa";
    public static final String DEVICE_TYPE_PREFIX_BICYCLE = "bicycle";

    /**
     * 默认的设备类型
     */
    public static final String DEVICE_TYPE_PREFIX_DEFAULT = DEVICE_TYPE_PREFIX_MOTOR;

    public static final String PROTOCOL_TG_MEI = "TG-MEI";
    public static final String PROTOCOL_TG_M1 = "TG-M1";
    public static final String PROTOCOL_TG_1078 = "TG-1078";
    public static final String PROTOCOL_TG_BSJ808 = "TG-BSJ808";
    public static final String PROTOCOL_TG_FIFO = "TG-FIFO";

    private String deviceId;
    private String carId;
    private String companyId;
    private String name;
    private String licensePlate;
    private String imgUrl;
    private Date expireTime;
    private boolean expired;
    private String remarks;
    private String sim;
    private boolean binding;
    private String typeName;
    private List<Channel> channels;
    /**
     * 是否为副设备
     */
    private boolean slave;
    private String protocol;
    /**
     * Starts as EMPTY so a Device built without a Car still answers feature queries without a null
     * check.
     */
    private DeviceFeature feature = DeviceFeature.EMPTY;

    // 计算得到的油耗
    private String fuelExpr;
    // 百公里油耗
    private Float fuelTotal;
    private String nodeId;
    private String parentId;

    /**
     * State and warning flags start as EMPTY objects rather than null, so getDeviceState and
     * getDeviceIdIfInFence can be called before any real-time data has arrived.
     */
    private DeviceState state = DeviceState.EMPTY;
    private WarningFlags warningFlags = WarningFlags.EMPTY;
    private int speed;
    private int angle;
    private Date receiveTime;
    private Date eventTime;
    private Date lastMoveTime;
    private int idleDuration;
    private double longitude;
    private double latitude;
    private double altitude;
    /** recent mileage, e.g:week, month */
    private double mileage;

    private DeviceExtraInfo extraInfo;
    private CardInfo cardInfo;
    /**
     * Set only by setRealState (or restored from a Parcel); hasLatLng depends on it, so
     * coordinates written another way do not count as a position on their own.
     */
    private boolean hasState = false;


    public Device(Car car) {
        deviceId = car.getDeviceId();
        carId = car.getCarId();
        companyId = car.getCompanyId();
        // Falls back to the device id when the car's name is null or empty, so a Car-built device
        // always has a display name unless the id is empty too.
        name = !TextUtils.isEmpty(car.getName()) ? car.getName() : car.getDeviceId();
        licensePlate = car.getLicense(); // 车牌号
        imgUrl = car.getImgUrl();    // 设备类型
        expireTime = car.getOffTime();
        expired = car.isExpired();
        remarks = car.getRemark();
        sim = car.getPhone();
        // The Car carries the binding flag as an int; it is stored here as a boolean.
        binding = Bool.int2Boolean(car.getIsbinding());
        typeName = car.getType();
        protocol = car.getProtocol();
        // Wraps the Car's integer capability bitmask; individual bits are then tested through
        // DeviceFeature.
        feature = DeviceFeature.newInstance(car.getFeature());
        channels = Channel.convertFromChannelNameArray(car.getChannels());
        slave = car.isSlave();

        fuelExpr = car.getFuelExpr();
        fuelTotal = car.getFuelTotal();
        nodeId = car.getNodeId();
        parentId = car.getParentId();
    }

    /**
     * Copies only the identity and naming fields; real-time state stays at its defaults (EMPTY
     * objects, zero coordinates, hasState false), and channels stay null.
     */
    public Device(SimpleDeviceInfo simpleDeviceInfo) {
        deviceId = simpleDeviceInfo.getDeviceId();
        carId = simpleDeviceInfo.getCarId();
        name = simpleDeviceInfo.getDeviceName();
        licensePlate = simpleDeviceInfo.getLicensePlate(); // 车牌号
    }

    /**
     * 用device id构造的一个无效的Device
     * @param deviceId 设备ID
     */
    public Device(String deviceId) {
        // Only the id is set, which is still enough for equals and hashCode, so this instance can
        // serve as a lookup key for a real device with the same id.
        this.deviceId = deviceId;
    }

    @Override
    public Device clone() {
        try {
            // Object.clone makes a shallow copy, so Dates, DeviceState, extra and card info
            // objects stay shared with the original.
            Device clone = (Device) super.clone();
            // The channel list is copied so adding to or removing from the clone's list leaves the
            // original's list unchanged, though the Channel elements themselves are still shared.
            clone.channels = channels != null ? new ArrayList<>(channels) : null;
            return clone;
        } catch (CloneNotSupportedException e) {
            // Device implements Cloneable, so super.clone cannot throw here; reaching this line
            // would mean a broken invariant rather than a recoverable error.
            throw new AssertionError(e);
        }
    }

    /**
     * Replaces every real-time field in one call and marks hasState; the method is synchronized,
     * so two concurrent calls on the same Device cannot interleave their writes.
     */
    public synchronized void setRealState(RealState realState) {
        hasState = true;
        state = realState.getDeviceState();
        warningFlags = realState.getWarningFlags();
        speed = realState.getSpeed();
        angle = realState.getAngle();
        receiveTime = realState.getReceiveTime();
        eventTime = realState.getEventTime();
        lastMoveTime = realState.getLastMoveTime();
        idleDuration = realState.getIdleDuration();
        longitude = realState.getLng();
        latitude = realState.getLat();
        altitude = realState.getAlt();
        mileage = realState.getMileage();
        extraInfo = realState.getExtraInfo();
        cardInfo = realState.getCardInfo();
    }

    /**
     * Looks up this device's id in the map; when there is no entry, nothing is changed and false
     * is returned.
     */
    public boolean updateStateByMap(Map<String, RealState> stateMap) {
        RealState newState = stateMap.get(deviceId);
        if (newState != null) {
            setRealState(newState);
            return true;
        }
        return false;
    }

    /**
     * Scans the list in order and applies the first entry whose id matches; any later entries with
     * the same id are ignored.
     */
    public boolean updateStateByList(List<RealState> stateList) {
        for (RealState m : stateList) {
            if (m.getDeviceId().equals(deviceId)) {
                setRealState(m);
                return true;
            }
        }
        return false;
    }

    public boolean isHasState() {
        return hasState;
    }

    public boolean hasLatLng() {
        // A position of exactly (0, 0) is treated as "no fix": for example, latitude 0 and
        // longitude 0 give false even after setRealState, while latitude 0 and longitude 120 give
        // true.
        return hasState && (latitude != 0 || longitude != 0);
    }

    public LatLng getLatLng() {
        // Treats the stored coordinates as WGS-84 and performs no hasLatLng check, so callers that
        // need a real fix should test hasLatLng first.
        return LatLng.fromWgs84(latitude, longitude);
    }

    /**
     * 获取设备种类
     * @return 设备种类
     */
    public String getDeviceTypePrefix() {
        // Returns the value the Car constructor read from the car's image URL; getImgUrl returns
        // the same field.
        return imgUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 设备ID，如果不在围栏内则返回null
     * @return 设备ID
     */
    public String getDeviceIdIfInFence() {
        // Decided entirely by the current DeviceState, so the result can change after each
        // setRealState.
        return getDeviceState().isInFence() ? deviceId : null;
    }

    public String getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }

    public CharSequence getNameText() {
        // Needed mainly for devices built from SimpleDeviceInfo or a bare id, whose name may be
        // empty or null; Car-built devices already fall back in the constructor.
        return !TextUtils.isEmpty(name) ? name : deviceId;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    @Deprecated
    public String getImgUrl() {
        return imgUrl;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSim() {
        return sim;
    }

    public boolean isBinding() {
        return binding;
    }

    public String getTypeName() {
        return typeName;
    }

    public DeviceState getState() {
        return state;
    }

    @Override
    public DeviceState getDeviceState() {
        return state;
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

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getMileage() {
        return mileage;
    }

    public String getProtocol() {
        return protocol;
    }

    public DeviceFeature getFeature() {
        return feature;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public String getCompanyId() {
        return companyId;
    }

    public boolean isSlave() {
        return slave;
    }

    public DeviceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public String getFuelExpr() {
        return fuelExpr;
    }

    public Float getFuelTotal() {
        return fuelTotal;
    }

    @Override
    public String getNodeId() {
        return nodeId;
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @Override
    public String toString() {
        return "Device{" +
                "deviceId='" + deviceId + '\'' +
                ", carId='" + carId + '\'' +
                ", companyId='" + companyId + '\'' +
                ", name='" + name + '\'' +
                ", licensePlate='" + licensePlate + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", expireTime=" + expireTime +
                ", expired=" + expired +
                ", remarks='" + remarks + '\'' +
                ", sim='" + sim + '\'' +
                ", binding=" + binding +
                ", typeName='" + typeName + '\'' +
                ", protocol='" + protocol + '\'' +
                ", feature=" + feature +
                ", channels=" + channels +
                ", slave=" + slave +
                ", fuelExpr='" + fuelExpr + '\'' +
                ", fuelTotal=" + fuelTotal +
                ", nodeId='" + nodeId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", state=" + state +
                ", warningFlags=" + warningFlags +
                ", speed=" + speed +
                ", angle=" + angle +
                ", receiveTime=" + receiveTime +
                ", eventTime=" + eventTime +
                ", lastMoveTime=" + lastMoveTime +
                ", idleDuration=" + idleDuration +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", altitude=" + altitude +
                ", mileage=" + mileage +
                ", extraInfo=" + extraInfo +
                ", hasState=" + hasState +
                ", cardInfo=" + cardInfo +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Device device = (Device) o;
        // Two devices with the same id are equal even when their names or states differ, so sets
        // and map keys hold at most one entry per id.
        return deviceId.equals(device.deviceId);
    }

    @Override
    public int hashCode() {
        return deviceId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format; any new field must be added at the same
        // position here and in Device(Parcel).
        dest.writeString(deviceId);
        dest.writeString(carId);
        dest.writeString(companyId);
        dest.writeString(name);
        dest.writeString(licensePlate);
        dest.writeString(imgUrl);
        // A null Date is written as -1 and mapped back to null when read.
        dest.writeLong(expireTime != null ? expireTime.getTime() : -1);
        dest.writeByte(expired ? (byte) 1 : (byte) 0);
        dest.writeString(remarks);
        dest.writeString(sim);
        dest.writeByte(binding ? (byte) 1 : (byte) 0);
        dest.writeString(typeName);
        dest.writeString(protocol);
        // writeParcelable records the concrete class before the content, which is why the reader
        // supplies a class loader for each such field.
        dest.writeParcelable(feature, flags);
        // writeTypedList also encodes a null list, and createTypedArrayList on the reading side
        // turns it back into null.
        dest.writeTypedList(channels);
        dest.writeByte(slave ? (byte) 1 : (byte) 0);
        dest.writeString(fuelExpr);
        // writeValue is used for the boxed Float so that a null fuel total survives the round trip
        // instead of becoming 0.
        dest.writeValue(fuelTotal);
        dest.writeString(nodeId);
        dest.writeString(parentId);

        dest.writeParcelable(state, flags);
        dest.writeParcelable(warningFlags, flags);
        dest.writeInt(speed);
        dest.writeInt(angle);
        dest.writeLong(receiveTime != null ? receiveTime.getTime() : -1);
        dest.writeLong(eventTime != null ? eventTime.getTime() : -1);
        dest.writeLong(lastMoveTime != null ? lastMoveTime.getTime() : -1);
        dest.writeInt(idleDuration);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(altitude);
        dest.writeDouble(mileage);
        dest.writeParcelable(extraInfo, flags);
        dest.writeParcelable(cardInfo, flags);
        // Written last so the reader's final readByte restores whether real-time data had been
        // applied.
        dest.writeByte(hasState ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a mismatch would shift every later
     * field.
     */
    protected Device(Parcel in) {
        deviceId = in.readString();
        carId = in.readString();
        companyId = in.readString();
        name = in.readString();
        licensePlate = in.readString();
        imgUrl = in.readString();
        long tmpExpireTime = in.readLong();
        expireTime = tmpExpireTime == -1 ? null : new Date(tmpExpireTime);
        expired = in.readByte() != 0;
        remarks = in.readString();
        sim = in.readString();
        binding = in.readByte() != 0;
        typeName = in.readString();
        protocol = in.readString();
        feature = in.readParcelable(DeviceFeature.class.getClassLoader());
        channels = in.createTypedArrayList(Channel.CREATOR);
        slave = in.readByte() != 0;
        fuelExpr = in.readString();
        fuelTotal = (Float) in.readValue(Float.class.getClassLoader());
        nodeId = in.readString();
        parentId = in.readString();

        state = in.readParcelable(DeviceState.class.getClassLoader());
        warningFlags = in.readParcelable(WarningFlags.class.getClassLoader());
        speed = in.readInt();
        angle = in.readInt();
        long tmpReceiveTime = in.readLong();
        receiveTime = tmpReceiveTime == -1 ? null : new Date(tmpReceiveTime);
        long tmpEventTime = in.readLong();
        eventTime = tmpEventTime == -1 ? null : new Date(tmpEventTime);
        long tmpLastMoveTime = in.readLong();
        lastMoveTime = tmpLastMoveTime == -1 ? null : new Date(tmpLastMoveTime);
        idleDuration = in.readInt();
        longitude = in.readDouble();
        latitude = in.readDouble();
        altitude = in.readDouble();
        mileage = in.readDouble();
        extraInfo = in.readParcelable(DeviceExtraInfo.class.getClassLoader());
        cardInfo = in.readParcelable(CardInfo.class.getClassLoader());
        hasState = in.readByte() != 0;
    }

    /**
     * The Parcelable framework requires this static field to rebuild Device instances and arrays
     * from a Parcel.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public Setter getSetter() {
        return null;
    }

    /**
     * Writes state and coordinates straight into a given Device and returns itself, so calls can
     * be chained; it does not go through setRealState, so hasState is left as it was.
     */
    public static class Setter {
        private Device device;

        public Setter(Device device) {
            this.device = device;
        }

        public Setter state(int state) {
            // Replaces the whole DeviceState with one built from the integer code.
            device.state = DeviceState.newInstance(state);
            return this;
        }

        public Setter longitude(double longitude) {
            device.longitude = longitude;
            return this;
        }

        public Setter latitude(double latitude) {
            device.latitude = latitude;
            return this;
        }

    }
}

package com.fentevik.motorcycle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable bit set of a device's running state, built from the int state the server sends:
 * 0x1 online, 0x2 ACC on, 0x4 inside a fence, 0x10 GPS fix valid, 0x20 running (moving).
 * For example 51 (0x33) is an online, moving device with ACC on and a valid fix.
 */
public class DeviceState implements Parcelable {
    public static final int STATE_ONLINE = 0x1;
    public static final int STATE_ACC_ON = 0x2;
    public static final int STATE_IN_FENCE = 0x4;
    public static final int STATE_GPS_VALID = 0x10;
    public static final int STATE_RUNNING = 0x20;

    /**
     * "No state known yet". Callers compare against it by identity, so newInstance never returns
     * it, not even for 0.
     */
    public static final DeviceState EMPTY = new DeviceState(0);

    /**
     * Written as a bare JSON number; nullSafe maps JSON null to a null DeviceState and back.
     */
    public static final TypeAdapter<DeviceState> TYPE_ADAPTER = new TypeAdapter<DeviceState>() {
        @Override
        public void write(JsonWriter out, DeviceState value) throws IOException {
            out.value(value.state);
        }

        @Override
        public DeviceState read(JsonReader in) throws IOException {
            return newInstance(in.nextInt());
        }
    }.nullSafe();

    public static DeviceState newInstance(int state) {
        return new DeviceState(state);
    }

    private final int state;

    private DeviceState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public boolean isOnline() {
        return (state & STATE_ONLINE) != 0;
    }

    public boolean isAccOn() {
        return (state & STATE_ACC_ON) != 0;
    }

    public boolean isInFence() {
        return (state & STATE_IN_FENCE) != 0;
    }

    public boolean isGpsValid() {
        return (state & STATE_GPS_VALID) != 0;
    }

    public boolean isRunning() {
        return (state & STATE_RUNNING) != 0;
    }

    @Override
    public String toString() {
        return "DeviceState(" + state + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * EMPTY is not kept apart in the parcel: it comes back as a new state 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
    }

    public static final Creator<DeviceState> CREATOR = new Creator<DeviceState>() {
        @Override
        public DeviceState createFromParcel(Parcel in) {
            return new DeviceState(in.readInt());
        }

        @Override
        public DeviceState[] newArray(int size) {
            return new DeviceState[size];
        }
    };
}

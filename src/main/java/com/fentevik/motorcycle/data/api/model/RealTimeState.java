package com.fentevik.motorcycle.data.api.model;

import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.WarningFlags;

/**
 * The part of a device's real-time state that its state text is made of.
 */
public interface RealTimeState {
    DeviceState getDeviceState();

    WarningFlags getWarningFlags();

    /**
     * km/h
     */
    int getSpeed();

    /**
     * Seconds the device has been standing.
     */
    int getIdleDuration();
}

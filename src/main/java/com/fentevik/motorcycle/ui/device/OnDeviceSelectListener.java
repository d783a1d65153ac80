package com.fentevik.motorcycle.ui.device;

import com.fentevik.motorcycle.data.api.model.Device;

/**
 * Told when the user picks a device in a device list or tree. The flag is true when the device
 * is meant to be shown: a device node that is not hidden, or a master device among its slaves.
 */
public interface OnDeviceSelectListener {
    void onDeviceSelect(Device device, boolean isShow);
}

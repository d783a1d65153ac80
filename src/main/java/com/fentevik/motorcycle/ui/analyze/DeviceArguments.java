package com.fentevik.motorcycle.ui.analyze;

import android.os.Bundle;

import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.data.api.model.Device;

/**
 * The arguments of a screen about one device: the device as a Parcelable under "arg_device", the
 * same key as {@link AChartFragment#ARG_DEVICE}, so either side can read what the other wrote.
 */
public class DeviceArguments {
    public static final String ARG_DEVICE = AChartFragment.ARG_DEVICE;

    public static Bundle newArgs(Device device) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);
        return args;
    }

    /**
     * The device, or null when the bundle is null or has none.
     */
    public static Device getDevice(Bundle args) {
        return BundleUtil.get(args, ARG_DEVICE, null);
    }
}

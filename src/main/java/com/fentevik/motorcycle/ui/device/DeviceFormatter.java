/*
 * Formats one Device for display with a Context: a GPS on/off string chosen from the device state,
 * and an image drawable resolved from the device type prefix.
 */
package com.fentevik.motorcycle.ui.device;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;

public class DeviceFormatter {
    private Context mContext;
    private Device mDevice;

    public DeviceFormatter(Context c, Device d) {
        this.mContext = c;
        this.mDevice = d;
    }

    public String getGpsString() {
        return mDevice.getState().isGpsValid() ? mContext.getString(R.string.car_state_gps_on) : mContext.getString(R.string.car_state_gps_off);
    }

    public Drawable getDeviceImage() {
        // The resource id comes from DeviceBindingAdapter's mapping of the type prefix.
        return ActivityCompat.getDrawable(mContext, DeviceBindingAdapter.getDeviceImageId(mContext, mDevice.getDeviceTypePrefix()));
    }
}

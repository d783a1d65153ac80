/*
 * Builds the oil chart's marker text from the percent that NumberMarkerView formats. It adds
 * litres from the device's tank size when that size is above zero.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.widget.chart.NumberMarkerView;

import java.util.Locale;

import java8.util.function.Supplier;

/**
 * The oil chart's marker: the level in percent, and the litres when the device's tank size is
 * known ("12.3L (45%)").
 */
public class OilMarkerView extends NumberMarkerView {
    private final Supplier<Device> mDeviceSupplier;

    public OilMarkerView(Context context, Supplier<Device> deviceSupplier) {
        super(context, "##0'%'");
        mDeviceSupplier = deviceSupplier;
    }

    @Override
    protected CharSequence generateText(Entry e) {
        CharSequence percent = super.generateText(e);
        // The device is read through the supplier for each marker, so a later device change shows
        // up. With a tank of 40 and a level of 45: 40 × 45 / 100 = 18.0, shown as 18.0L (45%).
        Device device = mDeviceSupplier.get();
        Float total = device != null ? device.getFuelTotal() : null;
        if (total != null && total > 0) {
            return String.format(Locale.getDefault(), "%.1fL (%s)", total * e.getY() / 100f, percent);
        }
        return percent;
    }
}

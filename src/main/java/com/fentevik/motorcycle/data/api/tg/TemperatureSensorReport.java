package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.ui.analyze.ReportItemViewModel;

import java.util.Date;

/**
 * One reading of a device's temperature sensors: the four channels in °C, 0 for a channel without
 * a sensor.
 */
public class TemperatureSensorReport implements ReportItemViewModel {
    private Date time;
    private float[] temps;

    @Override
    public Date getTime() {
        return time;
    }

    /**
     * The temperature of channel index (0 to 3).
     */
    public float getValue(int index) {
        return temps[index];
    }
}

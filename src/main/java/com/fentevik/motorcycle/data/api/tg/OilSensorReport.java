/*
 * A time and a float value for one fuel-sensor reading, exposed read-only; getTime is the row time
 * that ReportItemViewModel asks for.
 */
package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.ui.analyze.ReportItemViewModel;

import java.util.Date;

/**
 * One reading of a device's fuel sensor.
 */
public class OilSensorReport implements ReportItemViewModel {
    private Date time;
    private float value;

    @Override
    public Date getTime() {
        return time;
    }

    public float getValue() {
        return value;
    }
}

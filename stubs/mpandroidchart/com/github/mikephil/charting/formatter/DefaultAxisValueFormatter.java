// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * The axis labels when the app sets no formatter.
 */
public class DefaultAxisValueFormatter implements IAxisValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}

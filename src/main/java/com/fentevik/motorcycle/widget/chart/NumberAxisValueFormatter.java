/*
 * Axis formatter that renders each value with one DecimalFormat pattern given at construction and
 * ignores the axis; for example, "0.0" turns 3.14 into "3.1".
 */
package com.fentevik.motorcycle.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class NumberAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public NumberAxisValueFormatter(String format) {
        mFormat = new DecimalFormat(format);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}

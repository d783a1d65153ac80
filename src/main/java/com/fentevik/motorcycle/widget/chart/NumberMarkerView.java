/*
 * Marker that shows the Y value of the highlighted entry, formatted with a DecimalFormat pattern
 * that callers can read back. With no pattern given, it groups thousands and shows no decimals.
 */
package com.fentevik.motorcycle.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class NumberMarkerView extends TextMarkerView {

    private String mDecimalFormat;

    private DecimalFormat mFormat;

    public NumberMarkerView(Context context) {
        // For example, 1234567.8 becomes "1,234,568" in a locale that uses commas for grouping.
        this(context, "###,###,###,##0");
    }

    public NumberMarkerView(Context context, String decimalFormat) {
        super(context);
        init(decimalFormat);
    }

    public NumberMarkerView(Context context, int layoutResource, String decimalFormat) {
        super(context, layoutResource);
        init(decimalFormat);
    }


    /**
     * Shared by both constructors that take a pattern.
     */
    private void init(String decimalFormat) {
        mDecimalFormat = decimalFormat;
        mFormat = new DecimalFormat(decimalFormat);
    }


    @Override
    protected CharSequence generateText(Entry e) {
        return mFormat.format(e.getY());
    }

    public String getDecimalFormat() {
        return mDecimalFormat;
    }
}

/*
 * Small helpers for MPAndroidChart: finding a value among an axis's computed entries, and checking
 * whether a chart's existing data can be updated in place.
 */
package com.fentevik.motorcycle.widget.chart;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class ChartUtil {

    /**
     * 返回下标(AxisValueFormatter.getFormattedValue中调用), 找不到返回-1
     */
    public static int findAxisIndex(AxisBase axis, float value) {
        // Comparison is exact, so value must be one of the axis entries themselves, as in a call
        // from the formatter.
        for (int i = 0; i < axis.mEntryCount; i++) {
            if (axis.mEntries[i] == value)
                return i;
        }

        return -1;
    }

    public static boolean shouldUpdateChartData(Chart chart, List<? extends Entry> data) {
        // True only when the chart already has data with exactly one data set and the new list has
        // at least one entry.
        return chart.getData() != null && chart.getData().getDataSetCount() == 1 && data.size() > 0;
    }
}

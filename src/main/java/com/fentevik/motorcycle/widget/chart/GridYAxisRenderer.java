/*
 * Left Y axis renderer that extends the label entries the library computed by one more step when
 * the top entry is below the axis maximum, so that the axis ends exactly on a label. The axis
 * minimum, maximum and range are then reset to the first and last entries, and the transformer
 * matrix is rebuilt so that values map onto the new range.
 */
package com.fentevik.motorcycle.widget.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.util.Arrays;

public class GridYAxisRenderer<T extends BarLineChartBase> extends FixYAxisRenderer<T> {

    public GridYAxisRenderer(T chart) {
        super(chart);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);

        int n = mAxis.mEntryCount;

        // At least two entries are needed to derive the step between them.
        if (n >= 2) {
            float firstEntry = mAxis.mEntries[0];
            float lastEntry = mAxis.mEntries[n - 1];
            float interval = mAxis.mEntries[1] - firstEntry;

            // Example: entries 0, 20, 40 with a maximum of 50 give a step of 20, so 60 is added
            // and the axis becomes 0 to 60 with range 60.
            if (lastEntry < mAxis.mAxisMaximum) {
                n++;
                mAxis.mEntryCount = n;
                // The arrays grow only when they have no spare slot.
                if (mAxis.mEntries.length < n)
                    mAxis.mEntries = Arrays.copyOf(mAxis.mEntries, n);

                lastEntry += interval;
                mAxis.mEntries[n - 1] = lastEntry;

                mAxis.mAxisMinimum = firstEntry;
                mAxis.mAxisMaximum = lastEntry;
                mAxis.mAxisRange = Math.abs(lastEntry - firstEntry);

                if (mAxis.isCenterAxisLabelsEnabled()) {
                    if (mAxis.mCenteredEntries.length < n)
                        mAxis.mCenteredEntries = Arrays.copyOf(mAxis.mCenteredEntries, n);

                    // Centred entries continue with the same step as the plain ones.
                    mAxis.mCenteredEntries[n - 1] = mAxis.mCenteredEntries[n - 2] + interval;
                }

                // Without rebuilding the matrix, values would still map with the old Y minimum and
                // range.
                mTrans.prepareMatrixValuePx(mChart.getXAxis().mAxisMinimum, mChart.getXAxis().mAxisRange, mAxis.mAxisRange, mAxis.mAxisMinimum);
            }
        }
    }
}

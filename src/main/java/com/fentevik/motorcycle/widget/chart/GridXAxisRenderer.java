/*
 * Draws the X grid of a BarChart from its bars rather than its labels, with one vertical line for
 * each entry of every visible data set. For each entry, a span mGridWidth wide in value units and
 * centred on its x is converted to pixels, and the line goes at the right edge of that span when
 * the span overlaps the content area. The canvas clip is saved and restored around the whole pass.
 */
package com.fentevik.motorcycle.widget.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class GridXAxisRenderer extends FixXAxisRenderer<BarChart> {

    /**
     * Width in X value units, not pixels, because it goes through rectValueToPixel; with the
     * default 1, an entry at x = 3 gets its line at x = 3.5.
     */
    private float mGridWidth = 1f;
    /**
     * Reused for every entry so that drawing allocates nothing per frame.
     */
    private RectF mGridRectBuffer = new RectF();

    public GridXAxisRenderer(BarChart chart) {
        super(chart);
    }

    public void setGridWidth(float mGridWidth) {
        this.mGridWidth = mGridWidth;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (mAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) {
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());
            setupGridPaint();
            // The shared path is reset because drawGridLine reuses it for each line.
            mRenderGridLinesPath.reset();

            final BarData barData = mChart.getBarData();

            for (int m = 0; m < barData.getDataSetCount(); m++) {

                final IBarDataSet set = barData.getDataSetByIndex(m);

                if (set.isVisible())
                    drawDataSetGrid(c, set);
            }


            c.restoreToCount(clipRestoreCount);
        }
    }

    private void drawDataSetGrid(Canvas c, IBarDataSet dataSet) {
        final Transformer trans = mTrans;

        final float halfGridWidth = mGridWidth / 2f;

        // draw the grid
        for (int j = 0; j < dataSet.getEntryCount(); j++) {

            final BarEntry e = dataSet.getEntryForIndex(j);

            final float x = e.getX();

            mGridRectBuffer.left = x - halfGridWidth;
            mGridRectBuffer.right = x + halfGridWidth;

            trans.rectValueToPixel(mGridRectBuffer);

            // The span overlaps the content horizontally: its right edge lies past the left bound
            // and its left edge lies before the right bound.
            if (mViewPortHandler.isInBoundsLeft(mGridRectBuffer.right) && mViewPortHandler.isInBoundsRight(mGridRectBuffer.left)) {
                mGridRectBuffer.top = mViewPortHandler.contentTop();
                mGridRectBuffer.bottom = mViewPortHandler.contentBottom();

                drawGridLine(c, mGridRectBuffer.right, 0, mRenderGridLinesPath);
            }
        }
    }
}

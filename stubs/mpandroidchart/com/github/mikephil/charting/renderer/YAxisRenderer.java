// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a y axis left of the content area: labels, horizontal grid lines, the axis line and the
 * zero line.
 */
public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = mTrans.yValueToPixel(mYAxis.mEntries[i]);
            String label = mYAxis.getFormattedLabel(i);
            // Labels and the axis line always sit at the left edge. The library puts them on the
            // right for a right-dependent axis, and inside the content area when the label
            // position asks for it.
            c.drawText(label, mViewPortHandler.contentLeft() - mAxisLabelPaint.measureText(label) - 6f,
                    y + mAxisLabelPaint.getTextSize() / 3f, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                float y = mTrans.yValueToPixel(mYAxis.mEntries[i]);
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled() && mYAxis.mAxisMinimum <= 0 && mYAxis.mAxisMaximum >= 0) {
            float y = mTrans.yValueToPixel(0f);
            // The zero line is drawn with the grid paint, so it takes the grid color and width
            // only when grid lines are on. The library uses its own paint, set from the zero-line
            // color and width.
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isDrawAxisLineEnabled() || !mYAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}

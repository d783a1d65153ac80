// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x axis below the content area: labels, vertical grid lines, the axis line.
 */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;
    protected Path mRenderGridLinesPath = new Path();
    protected RectF mGridClippingRect = new RectF();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        // Labels always go just below the content area, unrotated. The library places them by the
        // XAxis position (top, bottom, both sides or inside) and rotates them by the axis' label
        // angle.
        float y = mViewPortHandler.contentBottom() + mAxisLabelPaint.getTextSize() + 4f;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.xValueToPixel(mXAxis.mEntries[i]);
            String label = mXAxis.getFormattedLabel(i);
            c.drawText(label, x - mAxisLabelPaint.measureText(label) / 2f, y, mAxisLabelPaint);
        }
    }

    public RectF getGridClippingRect() {
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        mGridClippingRect.inset(-mAxis.getGridLineWidth(), 0f);
        return mGridClippingRect;
    }

    protected void setupGridPaint() {
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        int clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());
        setupGridPaint();
        mRenderGridLinesPath.reset();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            drawGridLine(c, mTrans.xValueToPixel(mXAxis.mEntries[i]), 0, mRenderGridLinesPath);
        }
        c.restoreToCount(clipRestoreCount);
    }

    protected void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        gridLinePath.moveTo(x, mViewPortHandler.contentBottom());
        gridLinePath.lineTo(x, mViewPortHandler.contentTop());
        c.drawPath(gridLinePath, mGridPaint);
        gridLinePath.reset();
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // Only the bottom axis line is drawn. The library also draws a top line when the x axis is
        // placed on top or on both sides.
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}

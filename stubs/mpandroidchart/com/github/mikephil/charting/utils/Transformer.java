// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps chart values to pixels of the content area, linearly on both axes.
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0 ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0 ? 1f : deltaY;
    }

    public float xValueToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float yValueToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    public float xPixelToValue(float px) {
        float w = mViewPortHandler.contentWidth();
        return w == 0 ? mXMin : mXMin + (px - mViewPortHandler.contentLeft()) / w * mXRange;
    }

    public void rectValueToPixel(RectF r) {
        float left = xValueToPixel(r.left);
        float right = xValueToPixel(r.right);
        float top = yValueToPixel(r.top);
        float bottom = yValueToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}

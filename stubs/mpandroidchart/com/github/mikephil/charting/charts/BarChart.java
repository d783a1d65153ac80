// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars from the base line to each entry's value, getBarWidth() wide in x units.
 */
public class BarChart extends BarLineChartBase<BarData> {
    /**
     * Stored only: drawData draws no bar shadows and no value labels, which the library draws when
     * these are enabled.
     */
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    @Override
    protected float getDataXMin() {
        // Always pads the x range by half a bar width on each side, which the library does only
        // after setFitBars(true).
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float getDataXMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isVisible()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                mBarRect.set(e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f));
                mLeftAxisTransformer.rectValueToPixel(mBarRect);
                mBarPaint.setColor(set.getColor(j));
                canvas.drawRect(mBarRect, mBarPaint);
            }
        }
    }
}

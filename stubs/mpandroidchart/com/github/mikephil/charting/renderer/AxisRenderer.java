// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Computes an axis' label values (computeAxis → computeAxisValues fills mEntries) and draws its
 * labels, grid lines and axis line.
 */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stub leaves this paint at a fixed 24 px text size with default color and typeface;
        // the library's renderers copy the axis' text size, typeface and text color onto it before
        // drawing labels.
        mAxisLabelPaint.setTextSize(24f);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /**
     * Passes min and max straight on. The library's computeAxis also takes an inverted flag, and
     * when the chart is zoomed it first narrows min and max to the values visible in the content
     * area.
     */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * Label values at a round step: about getLabelCount() labels between min and max, never closer
     * than the granularity; with forced labels exactly getLabelCount() evenly spaced ones.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mCenteredEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        int n;
        if (mAxis.isForceLabelsEnabled()) {
            double step = range / (labelCount - 1);
            n = labelCount;
            ensureSize(n);
            for (int i = 0; i < n; i++) {
                mAxis.mEntries[i] = (float) (min + i * step);
            }
        } else {
            double interval = roundToNextSignificant(range / labelCount);
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
                interval = mAxis.getGranularity();
            }
            double magnitude = Math.pow(10, (int) Math.log10(interval));
            if ((int) (interval / magnitude) > 5) {
                interval = Math.floor(10 * magnitude);
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            n = 0;
            for (double f = first; f <= last + interval * 1e-6; f += interval) {
                n++;
            }
            ensureSize(n);
            double f = first;
            for (int i = 0; i < n; i++, f += interval) {
                mAxis.mEntries[i] = f == 0.0 ? 0f : (float) f;
            }
        }
        mAxis.mEntryCount = n;
        // With centered labels the stub keeps the first entry at the first multiple of the
        // interval. The library starts one interval earlier, so its centered labels still cover
        // the start of the range.
        if (mAxis.isCenterAxisLabelsEnabled() && n > 1) {
            float offset = (mAxis.mEntries[1] - mAxis.mEntries[0]) / 2f;
            for (int i = 0; i < n; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
    }

    private void ensureSize(int n) {
        if (mAxis.mEntries.length < n) {
            mAxis.mEntries = new float[n];
        }
        if (mAxis.mCenteredEntries.length < n) {
            mAxis.mCenteredEntries = new float[n];
        }
    }

    private static double roundToNextSignificant(double number) {
        if (number == 0 || Double.isInfinite(number) || Double.isNaN(number)) {
            return 0;
        }
        double d = Math.ceil(Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        double magnitude = Math.pow(10, pw);
        return Math.round(number * magnitude) / magnitude;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}

// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/**
 * A chart with an x axis and a left and right y axis. The axes are computed from the data through
 * the (replaceable) axis renderers; the renderers draw the grid, the axis lines and the labels
 * around the subclass' data.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    /**
     * These four flags are only stored: the stub's touch handling neither zooms nor pans, unlike
     * the library's gesture handling.
     */
    private boolean mPinchZoom;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    /**
     * Stored only; drawContent never fills the grid background, which the library does when this
     * is set.
     */
    private boolean mDrawGridBackground;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        // Room for the y labels on the left and the x labels below.
        setExtraOffsets(0, 0, 0, 0);
    }

    @Override
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Adds fixed pixel margins to every call, where the library computes the offsets around
        // the content from the axis label sizes.
        super.setExtraOffsets(left + 100f, top + 20f, right + 30f, bottom + 50f);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The x and y range of the data, before the axes add room.
     */
    protected float getDataXMin() {
        return mData.getXMin();
    }

    protected float getDataXMax() {
        return mData.getXMax();
    }

    @Override
    protected void prepare() {
        super.prepare();
        if (isEmpty()) {
            return;
        }
        mXAxis.calculate(getDataXMin(), getDataXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // Uses the y range of all data sets, where the library gives each axis only the data sets
        // that depend on it.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        }
    }

    @Override
    protected void drawContent(Canvas canvas) {
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        drawData(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        // Only the labels are drawn for the right axis here; the library also draws its grid lines
        // and axis line when the axis is enabled.
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.renderAxisLabels(canvas);
        }
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        float xValue = mLeftAxisTransformer.xPixelToValue(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = findEntry(set, xValue);
            if (e != null && Math.abs(e.getX() - xValue) < bestDistance) {
                bestDistance = Math.abs(e.getX() - xValue);
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Entry e) {
        return new float[]{mLeftAxisTransformer.xValueToPixel(e.getX()), mLeftAxisTransformer.yValueToPixel(e.getY())};
    }
}

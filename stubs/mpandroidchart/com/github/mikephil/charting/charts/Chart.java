// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view: keeps its data, legend, description, x axis, marker and the highlighted value. A
 * tap highlights the entry nearest to it (the marker is refreshed for it) and is reported to the
 * gesture listener. Animations only redraw.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected Entry mHighlightedEntry;
    protected OnChartGestureListener mGestureListener;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX, mDownY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextSize(36f);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightedEntry = null;
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /**
     * Recomputes the legend and the axes from the data, then redraws.
     */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mLegend.computeLegend(mData);
            prepare();
        }
        invalidate();
    }

    /**
     * Lays out the content area and computes the axes for the current data and size.
     */
    protected void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), mExtraLeftOffset, mExtraTopOffset,
                mExtraRightOffset, mExtraBottomOffset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mData != null) {
            prepare();
        }
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /**
     * Values are stored as given and used as pixels; the library converts them from dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    /**
     * Both animateY overloads and animateX only redraw at once, ignoring duration and easing; the
     * library animates the values over the given time.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mHighlight == null ? null : new Highlight[]{mHighlight};
    }

    /**
     * Highlights the entry the highlight names (null clears it) and refreshes the marker for it.
     */
    public void highlightValue(Highlight high) {
        Entry e = null;
        if (high != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set != null) {
                e = findEntry(set, high.getX());
            }
        }
        if (e == null) {
            mHighlight = null;
            mHighlightedEntry = null;
        } else {
            mHighlight = high;
            mHighlightedEntry = e;
            if (mMarker != null) {
                // The marker is refreshed here when the highlight is set; the library refreshes it
                // while drawing.
                mMarker.refreshContent(e, high);
            }
        }
        invalidate();
    }

    public Entry getHighlightedEntry() {
        return mHighlightedEntry;
    }

    protected Entry findEntry(IDataSet<? extends Entry> set, float x) {
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    /**
     * The highlight for a tap at the given pixel, or null.
     */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /**
     * Handles taps and drags itself; the library delegates to a touch listener that also zooms and
     * flings, and reports drag translation as the finger moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_UP: {
                ChartTouchListener.ChartGesture gesture;
                if (Math.abs(event.getX() - mDownX) < 10 && Math.abs(event.getY() - mDownY) < 10) {
                    gesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                    if (mGestureListener != null) {
                        mGestureListener.onChartSingleTapped(event);
                    }
                    performClick();
                } else {
                    gesture = ChartTouchListener.ChartGesture.DRAG;
                    if (mGestureListener != null) {
                        mGestureListener.onChartTranslate(event, event.getX() - mDownX, event.getY() - mDownY);
                    }
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, gesture);
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || isEmpty()) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawContent(canvas);
        if (mMarker != null && mHighlightedEntry != null) {
            float[] pos = getMarkerPosition(mHighlightedEntry);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected abstract void drawContent(Canvas canvas);

    protected abstract float[] getMarkerPosition(Entry e);
}

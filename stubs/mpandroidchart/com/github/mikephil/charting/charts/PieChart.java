// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * One slice per entry, sized by its share of the sum, clockwise from the top.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    @Override
    protected void prepare() {
        super.prepare();
        // Draws plain full wedges only, with no centre hole, slice spacing, entry labels or
        // values, all of which the library draws by default or on request; the percent and
        // entry-label flags are stored but never read here.
        float size = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        float cx = mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2f;
        float cy = mViewPortHandler.contentTop() + mViewPortHandler.contentHeight() / 2f;
        mCircleBox.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) {
            return;
        }
        float angle = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / sum * 360f;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            angle += sweep;
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float sum = mData == null ? 0f : mData.getYValueSum();
        if (set == null || sum <= 0f || !mCircleBox.contains(x, y)) {
            return null;
        }
        double a = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX())) + 90;
        if (a < 0) {
            a += 360;
        }
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getY() / sum * 360f;
            if (a <= angle) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry findEntry(com.github.mikephil.charting.interfaces.datasets.IDataSet<? extends Entry> set, float x) {
        int index = (int) x;
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    /**
     * Puts every marker at the circle's centre; the library places it out along the middle of the
     * highlighted slice.
     */
    @Override
    protected float[] getMarkerPosition(Entry e) {
        return new float[]{mCircleBox.centerX(), mCircleBox.centerY()};
    }

}

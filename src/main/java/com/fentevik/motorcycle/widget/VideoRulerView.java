/*
 * Draws a horizontally scrollable time ruler. It maps the range mStartTime..mEndTime onto a
 * content width of mFactor times the view width, and draws recorded segments as bars, tick marks
 * with HH:mm labels, and a red center line that marks the current time. time2drawX and drawX2time
 * convert between time and content x; the scroll limits, drawing and getCurrTime all rely on them.
 * Drags and flings keep scrollX between half a width before the start and half a width past the
 * end, so the center line can reach both ends. The listener hears of each scroll change, and once
 * on the next computeScroll after setTimeRange.
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import cn.selrora.common.util.ArrayUtil;
import cn.selrora.common.util.DimenUtil;
import cn.selrora.common.util.MathUtil;
import cn.selrora.common.util.RunTimeAssert;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.RecordData;
import com.fentevik.motorcycle.ui.analyze.TimeEnum;
import com.fentevik.motorcycle.util.DrawUtil;
import com.fentevik.motorcycle.util.L;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;

public class VideoRulerView extends View implements GestureDetector.OnGestureListener {
    private static final String TAG = "VideoRulerView";

    /**
     * 缩放系数
     */
    private static final float PERCENT_MIN_FACTOR = 1;

    /**
     * Never null: setDataList replaces null with an empty list.
     */
    private List<RecordData> mDataList = Collections.emptyList();
    private long mStartTime;
    private long mEndTime;
    /**
     * Content width divided by view width; 1 means the whole range fits in the view.
     */
    private float mFactor = PERCENT_MIN_FACTOR;

    private Paint mCenterLinePaint;
    private Paint mDataPaint;
    private Paint mDialPaint;
    private int mDialHeight;
    private TextPaint mTextPaint;
    private int mTextDeltaY;

    private Scroller mScroller;
    private GestureDetector mGestureDetector;
    private OnTimeChangedListener mOnTimeChangedListener;
    /**
     * Starts true so the first computeScroll reports the initial time; setTimeRange sets it again,
     * because changing the range moves the center time without scrolling.
     */
    private boolean mPendingTimeChanged = true;

    private SimpleDateFormat mDateFormat;
    private Date mTempDate = new Date();
    private float mLabelWidth;
    /**
     * When choosing tick spacing, each label is given twice its measured width.
     */
    private float mLabelWidthFactor = 2;
    /**
     * For each TimeGap in declaration order, the number of labels the whole range would need
     * (range / label). Labels shrink down the enum, so the values rise, which is the order a
     * binary search needs; setTimeRange fills it.
     */
    private float[] mTimeGapLabelCountArray = new float[TimeGap.values().length];

    public VideoRulerView(Context context) {
        super(context);
        init();
    }

    public VideoRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        setBackgroundResource(R.color.gray_ef);
        mDialHeight = DimenUtil.dp2px(context, 4);
        mCenterLinePaint = new Paint();
        mCenterLinePaint.setColor(Color.RED);
        mCenterLinePaint.setStrokeWidth(DimenUtil.dp2px(context, 1));
        mDataPaint = new Paint();
        mDataPaint.setColor(ContextCompat.getColor(context, R.color.orange_video));
        mDialPaint = new Paint();
        mDialPaint.setColor(ContextCompat.getColor(context, R.color.gray_b7));
        mDialPaint.setStrokeWidth(DimenUtil.dp2px(context, 0.5f));
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.gray_8d));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DimenUtil.sp2px(context, 12));
        // Offset added to textTop so labels sit below the ticks.
        mTextDeltaY = DrawUtil.getTextDeltaY(mTextPaint.getFontMetricsInt(), 1);
        // Measured once; it sets label spacing and widens the drawn time range so labels that
        // cross a view edge still appear.
        mLabelWidth = mTextPaint.measureText("00:00");
        mDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, this);
        // The layout editor preview gets today's range and two sample one-hour records.
        if(isInEditMode()) {
            Calendar start = TimeEnum.DAY.nowStart();
            Calendar end = TimeEnum.DAY.next(start);
            setTimeRange(start.getTime(), end.getTime());
            mDataList = Arrays.asList(
                    new RecordData(0, new Date(start.getTimeInMillis() + 1000 * 60 * 60), new Date(start.getTimeInMillis() + 1000 * 60 * 60 * 2), 0, 0, 0, 0, 0L),
                    new RecordData(0, new Date(start.getTimeInMillis() + 1000 * 60 * 60 * 6), new Date(start.getTimeInMillis() + 1000 * 60 * 60 * 7), 0, 0, 0, 0, 0L));
        }
    }

    /**
     * Layout from the top: data bars fill the top third, ticks start at dialTop (short ticks
     * mDialHeight long, big ones twice that), and labels start one mDialHeight below the big
     * ticks. Coordinates are content x; the canvas is already offset by scrollX, so left is the
     * visible left edge.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d(TAG, "onDraw() called with: canvas = [" + canvas + "]");
        int width = getWidth();
        int height = getHeight();
        int left = getScrollX();
        int dialTop = height / 3;
        int smallRectBottom = dialTop + mDialHeight;
        int rectBottom = smallRectBottom + mDialHeight;
        int textTop = rectBottom + mDialHeight;
        for (RecordData data : mDataList) {
            int startX = time2drawX(data.getStartTime().getTime());
            int endX = time2drawX(data.getEntTime().getTime());
            // A record is skipped only when it lies wholly left or right of the visible area.
            if (endX - left < 0 || startX - left > width) // 跳过不可见区域
                continue;
            canvas.drawRect(startX, 0, endX, dialTop, mDataPaint);
        }
        int startX = time2drawX(mStartTime);
        int endX = time2drawX(mEndTime);
        float labelAllowWidth = mLabelWidth * mLabelWidthFactor;
        // Estimates how many labels fit across the content width; for example, 1080 px with an
        // allowed 80 px per label gives (1080+80)/80 = 14.5. This is matched against the
        // label-count table to pick a gap.
        float labelCountAvailable = (endX - startX + labelAllowWidth) / labelAllowWidth;
        int timeGapIndex = ArrayUtil.binarySearchFloor(mTimeGapLabelCountArray, labelCountAvailable);
        // A negative search result falls back to index 0, the coarsest gap.
        timeGapIndex = timeGapIndex < 0 ? 0 : timeGapIndex;
        TimeGap timeGap = TimeGap.values()[timeGapIndex];
        // The visible time span, widened by one label width on each side and clamped to the ruler
        // range.
        long visibleStartTime = drawX2time(0 - (int) Math.ceil(mLabelWidth) + left);
        visibleStartTime = Math.max(visibleStartTime, mStartTime);
        long visibleEndTime = drawX2time(width + (int) Math.ceil(mLabelWidth) + left);
        visibleEndTime = Math.min(visibleEndTime, mEndTime);
        // Snaps outward to multiples of the small tick, counted from mStartTime. For example, with
        // 15-minute ticks and a visible start 40 minutes in, floor(40/15)=2 gives first = start +
        // 30 min.
        long first = (long) Math.floor(MathUtil.div(visibleStartTime - mStartTime, timeGap.small)) * timeGap.small + mStartTime;
        long last = (long) Math.ceil(MathUtil.div(visibleEndTime - mStartTime, timeGap.small)) * timeGap.small + mStartTime;
        for (long curr = first; curr <= last; curr += timeGap.small) {
            long diff = curr - mStartTime;
            int currX = time2drawX(curr);
            // A tick is long when its offset from mStartTime is a multiple of the big spacing.
            canvas.drawLine(currX, dialTop, currX, diff % timeGap.big == 0 ? rectBottom : smallRectBottom, mDialPaint);
            // The constructor asserts that label is a multiple of small, so every label falls on a
            // tick.
            if (diff % timeGap.label == 0) {
                String timeStr = formatTime(curr);
                canvas.drawText(timeStr, currX, textTop + mTextDeltaY, mTextPaint);
            }
        }
        // The center of the visible area, the same point getCurrTime reads.
        float scrollX = width / 2 + left;
        canvas.drawLine(scrollX, 0, scrollX, height, mCenterLinePaint);
        canvas.drawLine(startX, 0, startX, height, mDataPaint);
        canvas.drawLine(endX, 0, endX, height, mDataPaint);
    }

    /**
     * 格式化时间为字符串
     *
     * @param time
     * @return 时间字符串
     */
    private String formatTime(long time) {
        // Reuses one Date and one formatter instead of allocating on every label.
        mTempDate.setTime(time);
        String timeStr = mDateFormat.format(mTempDate);
        // When the range ends at midnight, the last label reads 24:00 so it does not repeat the
        // first label's 00:00.
        if (time == mEndTime && timeStr.equals("00:00"))
            timeStr = "24:00";
        return timeStr;
    }

    /**
     * Moves the fling one step per frame, then delivers any pending range-change notification.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int current = getScrollX();
            int newValue = mScroller.getCurrX();
            L.i(TAG, "computeScrollOffset, %s, %s", newValue, current == newValue);
            scrollTo(newValue, 0);
            // scrollTo with an unchanged value does not invalidate, so a frame is requested
            // explicitly to keep the scroller running.
            if (newValue == current) {
                postInvalidateOnAnimation();
            }
        }
        if (mPendingTimeChanged) {
            if (mOnTimeChangedListener != null)
                mOnTimeChangedListener.onTimeChanged(this);
            mPendingTimeChanged = false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        Log.d(TAG, "onScrollChanged() called with: l = [" + l + "], t = [" + t + "], oldl = [" + oldl + "], oldt = [" + oldt + "]");
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnTimeChangedListener != null)
            mOnTimeChangedListener.onTimeChanged(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new touch stops any fling in progress.
        mScroller.forceFinished(true);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * A positive distanceX (finger moving left) raises scrollX. The new value is clamped to the
     * limits; for example, with width 1000 and factor 1 the limits are -500..500, and currX 480
     * with distance 50 becomes a move of 20.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int currX = getScrollX();
        int min = getMinScrollX();
        int max = getMaxScrollX();
        float newX = currX + distanceX;
        distanceX = (newX > max) ? max - currX : (newX < min) ? min - currX : Math.round(distanceX);
        scrollBy((int) distanceX, 0);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.d(TAG, "onFling() called with: e1 = [" + e1 + "], e2 = [" + e2 + "], velocityX = [" + velocityX + "], velocityY = [" + velocityY + "]");
        // The velocity is negated because the scroll offset moves opposite to the finger. The
        // fling bounds match the drag bounds.
        mScroller.fling(getScrollX(), 0, -(int) velocityX, 0, getMinScrollX(), getMaxScrollX(), 0, 0);
        postInvalidateOnAnimation();
        return true;
    }

    /**
     * The scrollX at which the center line sits on the content end, x = factor*width.
     */
    private int getMaxScrollX() {
        return Math.round(mFactor * getWidth()) - getWidth() / 2;
    }

    private int getMinScrollX() {
        // The scrollX at which the center line sits on x = 0, the start time.
        return -getWidth() / 2;
    }

    /**
     * 获取刻度尺当前显示的时间点
     *
     * @return 时间，ms
     */
    public long getCurrTime() {
        // The content x under the center line, converted to time.
        int centerX = getScrollX() + getWidth() / 2;
        return drawX2time(centerX);
    }

    /**
     * 根据时间计算到刻度
     *
     * @param time
     * @return
     */
    private int time2drawX(long time) {
        // Linear mapping: x = (t - start)/(end - start) * factor * width. For example, with a 24 h
        // range, width 1000 and factor 2, a time 6 h in gives 0.25 * 2000 = 500.
        return Math.round((time - mStartTime) * 1f / (mEndTime - mStartTime) * mFactor * getWidth());
    }

    /**
     * 根据刻度位置计算时间
     *
     * @param drawX
     * @return
     */
    private long drawX2time(int drawX) {
        // Inverse of time2drawX, rounded to whole milliseconds.
        return Math.round(drawX * 1.0 / (mFactor * getWidth()) * (mEndTime - mStartTime)) + mStartTime;
    }

    /**
     * 设置缩放系数
     *
     * @param factor
     */
    public void setFactor(float factor) {
        if (mFactor == factor)
            return;
        float oldFactor = mFactor;
        mFactor = factor;
        if (getWidth() > 0) {
            int centerX = getScrollX() + getWidth() / 2;
            // Keeps the time under the center line fixed by scaling its content x by
            // factor/oldFactor. For example, a center of 500 zoomed from 1 to 2 becomes 1000, so
            // the view scrolls by 500. This is skipped before layout, when the width is 0.
            int currentX = Math.round(centerX / oldFactor * factor);
            scrollBy(-(centerX - currentX), 0);
        }
        // The scroll bounds have changed, so any running fling is stopped.
        mScroller.forceFinished(true);
        invalidate();
    }

    public void setPercent(float percent) {
        float max = getPercentMaxFactor();
        // Maps percent 0..1 linearly onto factor 1..max.
        setFactor(PERCENT_MIN_FACTOR + percent * (max - PERCENT_MIN_FACTOR));
    }

    /**
     * The largest zoom at which ticks of the finest gap are at least 10 dp apart. For example, a
     * 24 h range has 86,400,000/10,000 = 8640 ticks; at 30 px each over a 1080 px width that gives
     * factor 240. The minimum is 1, and before layout it returns 1.
     */
    private float getPercentMaxFactor() {
        int width = getWidth();
        if (width <= 0) {
            return 1;
        } else {
            long minSmallValue = ArraysKt.last(TimeGap.values()).small;
            long timeRange = mEndTime - mStartTime;
            int minDrawDistance = DimenUtil.dp2px(getContext(), 10);
            return Math.max(1, (float) MathUtil.div(timeRange / minSmallValue * minDrawDistance, width));
        }
    }

    /**
     * 设置刻度尺的时间范围
     */
    public void setTimeRange(Date startDate, Date endDate) {
        // Both dates must be non-null; the static overload guards them.
        mStartTime = startDate.getTime();
        mEndTime = endDate.getTime();
        TimeGap[] timeGaps = TimeGap.values();
        long range = mEndTime - mStartTime;
        // Rebuilds the label-count table that onDraw uses to pick a gap.
        for (int i = 0; i < timeGaps.length; i++) {
            mTimeGapLabelCountArray[i] = range * 1.0f / timeGaps[i].label;
        }
        mPendingTimeChanged = true;
        invalidate();
    }

    /**
     * Does nothing without a start date; a missing end date defaults to 24 hours after the start.
     */
    public static void setTimeRange(VideoRulerView view, Date startDate, Date endDate) {
        if (startDate == null)
            return;
        if (endDate == null)
            endDate = new Date(startDate.getTime() + 1000 * 60 * 60 * 24);
        view.setTimeRange(startDate, endDate);
    }

    /**
     * 设置刻度尺的数据
     */
    public void setDataList(List<RecordData> dataList) {
        mDataList = dataList != null ? dataList : Collections.<RecordData>emptyList();
        invalidate();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.mOnTimeChangedListener = onTimeChangedListener;
    }

    public interface OnTimeChangedListener {
        /**
         * 滚动时间发生改变
         */
        void onTimeChanged(VideoRulerView view);
    }

    /**
     * Tick schemes ordered from coarse to fine labels: label is the span between labels, big the
     * spacing of long ticks, and small the spacing of all ticks.
     */
    private enum TimeGap {
        SPAN_6_HOURS(1000L * 60 * 60 * 6, 1000L * 60 * 60,            1000L * 60 * 15),
        SPAN_5_HOURS(1000L * 60 * 60 * 5, 1000L * 60 * 60,             1000L * 60 * 15),
        SPAN_4_HOURS(1000L * 60 * 60 * 4, 1000L * 60 * 60,             1000L * 60 * 15),
        SPAN_3_HOURS(1000L * 60 * 60 * 3, 1000L * 60 * 60,             1000L * 60 * 15),
        SPAN_2_HOURS(1000L * 60 * 60 * 2, 1000L * 60 * 60,             1000L * 60 * 15),
        SPAN_1_HOUR(1000L * 60 * 60,      1000L * 60 * 60,          	1000L * 60 * 15),
        SPAN_30_MINUTES(1000L * 60 * 30, 1000L * 60 * 60,          		1000L * 60 * 5),
        SPAN_20_MINUTES(1000L * 60 * 20, 1000L * 60 * 60,          		1000L * 60 * 5),
        SPAN_10_MINUTES(1000L * 60 * 10, 1000L * 60 * 60,          		1000L * 60),
        SPAN_5_MINUTES(1000L * 60 * 5,  1000L * 60 * 60,         		1000L * 60),
        SPAN_4_MINUTES(1000L * 60 * 4,   1000L * 60,                	1000L * 10),
        SPAN_2_MINUTES(1000L * 60 * 2,   1000L * 60,                	1000L * 10),
        SPAN_1_MINUTE(1000L * 60,       1000L * 60,                	1000L * 10),;

        long label;
        long big;
        long small;

        TimeGap(long label, long big, long small) {
            this.label = label;
            this.big = big;
            this.small = small;
            // Labels and long ticks must land on ticks, so both must be multiples of small.
            RunTimeAssert.assertTrue(label % small == 0);
            RunTimeAssert.assertTrue(big % small == 0);
        }
    }
}

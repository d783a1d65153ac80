/*
 * Draws a bar split into segments whose widths are proportional to mValues, each filled with a
 * color from mColors, with a divider stripe at every inner boundary. The segments are painted with
 * SRC_ATOP inside an offscreen layer, so they only show where the rounded background was drawn
 * first. Each setter replaces its value and calls invalidateSelf. The alpha set through setAlpha
 * scales each color's own alpha instead of replacing it.
 */
package com.fentevik.motorcycle.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 一根多色彩的线Drawable
 */

public class MultiColorLineDrawable extends Drawable {
    private float mDivideWidth = 3f;
    private int mDivideColor = Color.WHITE;
    /**
     * The defaults are three equal weights, so the bar is split into three equal thirds.
     */
    private float[] mValues = {33f, 33f, 33f};
    private int[] mColors = {Color.RED, Color.GREEN, Color.BLUE};
    private Paint mPaint;
    private Paint mDstPaint;
    private int mAlpha = 255;

    public MultiColorLineDrawable() {
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.mDstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDstPaint.setColor(0xFFD7D7D7);
    }

    public void setValues(float[] values) {
        this.mValues = values;
        invalidateSelf();
    }

    public void setColors(int[] colors) {
        this.mColors = colors;
        invalidateSelf();
    }

    public void setDivideColor(int divideColor) {
        this.mDivideColor = divideColor;
        invalidateSelf();
    }

    public void setDivideWidth(float divideWidth) {
        this.mDivideWidth = divideWidth;
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        this.mDstPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF rectF = new RectF(bounds);

        // The layer makes the rounded background the only destination that SRC_ATOP draws onto.
        int saveCount = canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);
        // Corner radii equal to the bar height give it rounded ends; this background is the shape
        // the segments are clipped to.
        canvas.drawRoundRect(rectF, rectF.height(), rectF.height(), mDstPaint);

        float sum = 0f;
        for (float value : mValues)
            sum += value;

        float left = rectF.left;
        for (int i = 0; i < mValues.length; i++) {
            float value = mValues[i];
            // The color index wraps, so with four values and three colors the fourth segment
            // reuses the first color.
            int color = mColors[i % mColors.length];
            // Width is the value's share of the total, e.g. values {33, 33, 33} on a 300px bar
            // give sum 99 and 100px per segment.
            float width = value / sum * rectF.width();
            mPaint.setColor(color);
            // With integer math, a color alpha of 128 and mAlpha of 128 give 128 * 128 / 255 = 64.
            mPaint.setAlpha(Color.alpha(color) * mAlpha / 255);
            float top = rectF.top;
            float right = left + width;
            float bottom = rectF.bottom;

            canvas.drawRect(left, top, right, bottom, mPaint);

            // 中间用分割色做分割边
            if (i != 0) {
                // Every segment after the first gets a stripe of mDivideWidth centred on its left
                // edge, half over the previous segment; the bar's outer ends get none.
                mPaint.setColor(mDivideColor);
                mPaint.setAlpha(Color.alpha(mDivideColor) * mAlpha / 255);
                canvas.drawRect(left - mDivideWidth / 2f, top, left + mDivideWidth / 2f, bottom, mPaint);
            }

            left += width;
        }
        // Restoring composites the layer, with the clipped segments, back onto the canvas.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        this.mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the segment paint takes the filter; the background paint keeps its color.
        this.mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

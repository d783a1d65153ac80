/*
 * Draws a filled dot in the top-right corner of its bounds whenever the count is above zero, and
 * draws nothing at zero or below. createIcon stacks this dot over another drawable in a
 * LayerDrawable, so changing the count or color later redraws the badge on that icon.
 */
package com.fentevik.motorcycle.widget.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.selrora.common.util.ArrayUtil;
import cn.selrora.common.util.DimenUtil;
import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.widget.DrawableView;

/**
 * 消息红点
 */

public class RedDotDrawable extends Drawable {
    /**
     * Starts at 1 when DrawableView.isInEditMode is set, so the dot is visible there.
     */
    private int mCount = DrawableView.isInEditMode ? 1 : 0;
    private float mRadius;
    private Paint mPaint;

    public RedDotDrawable(float radius) {
        this.mRadius = radius;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setColor(Color.RED);
    }

    public RedDotDrawable(Context context) {
        // The default radius is 3.5dp converted to pixels.
        this(DimenUtil.dp2px(context, 3.5f));
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        // Invalidates only when the count actually changes.
        if (mCount != count) {
            this.mCount = count;
            invalidateSelf();
        }
    }

    public void setColor(int color) {
        this.mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCount <= 0)
            return;
        Rect bounds = getBounds();
        int save = canvas.save();
        // After moving to the right edge and rotating 90 degrees clockwise, the point (r, r) lands
        // at (width - r, r), so the dot sits flush against the top and right edges.
        canvas.translate(bounds.width(), 0);
        canvas.rotate(90.0f);
        canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public int getAlpha() {
        return mPaint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public ConstantState getConstantState() {
        // When SystemUtil.api24() is false, the returned state's newDrawable gives back this same
        // instance; otherwise the base Drawable behaviour is used.
        if (!SystemUtil.api24())
            return new EmptyConstantState(this);
        return super.getConstantState();
    }

    /**
     * @param context 上下文
     * @param drawId  背景的Id
     *
     * @return 带有红点的Drawable
     */
    public Drawable createIcon(Context context, @DrawableRes int drawId) {
        // The layer list draws in order, so the drawable from drawId is the background and this
        // dot is painted over it.
        return new LayerDrawable(ArrayUtil.arrayOf(new Drawable[]{
                ContextCompat.getDrawable(context, drawId),
                this
        }));
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

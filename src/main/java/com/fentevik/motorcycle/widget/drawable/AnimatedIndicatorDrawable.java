/*
 * Draws three dots in a row, centred in its bounds, one at full alpha and the others dimmer. An
 * endless linear ValueAnimator counts from 0 to 3 once per round; its update listener turns the
 * value into the lit index and invalidates only when that index changes. start(), stop() and
 * setVisible() drive the animator, while setAlpha and setColorFilter act on all dots.
 */
package com.fentevik.motorcycle.widget.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import cn.selrora.common.util.DimenUtil;

import com.fentevik.motorcycle.R;

/**
 * 加载指示器: a row of dots, lit one after another from left to right, like a pager indicator
 * running through its pages. Created by name from a DrawableView.
 */
public class AnimatedIndicatorDrawable extends Drawable implements Animatable {
    private static final int DOT_COUNT = 3;
    private static final long DURATION_PER_DOT = 300;

    private final float mRadius;
    private final float mSpacing;
    private final int mColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator;
    private int mAlpha = 255;
    // 当前点亮的点
    private int mLitIndex = 0;

    public AnimatedIndicatorDrawable(Context context) {
        mRadius = DimenUtil.dp2px(context, 4);
        mSpacing = DimenUtil.dp2px(context, 8);
        mColor = ContextCompat.getColor(context, R.color.colorPrimary);

        // Counting to DOT_COUNT over DOT_COUNT × 300 ms makes each whole value last about 300 ms:
        // 0 for the first 300 ms, 1 for the next, 2 for the last.
        mAnimator = ValueAnimator.ofInt(0, DOT_COUNT);
        mAnimator.setDuration(DURATION_PER_DOT * DOT_COUNT);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            // The value reaches DOT_COUNT only at the very end of a round.
            int index = Math.min((int) animation.getAnimatedValue(), DOT_COUNT - 1);
            // Only a change of index invalidates, so a round redraws about three times rather than
            // on every frame.
            if (index != mLitIndex) {
                mLitIndex = index;
                invalidateSelf();
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With 4 dp dots and 8 dp gaps the row is 3 × 8 + 2 × 8 = 40 dp wide; getIntrinsicWidth
        // returns the same sum.
        float width = DOT_COUNT * 2 * mRadius + (DOT_COUNT - 1) * mSpacing;
        // The row is centred in the bounds.
        float cx = bounds.exactCenterX() - width / 2 + mRadius;
        float cy = bounds.exactCenterY();
        // setColor also replaces the paint's alpha, so the loop sets the alpha again for each dot;
        // that is why mAlpha lives in a field and not on the paint.
        mPaint.setColor(mColor);
        for (int i = 0; i < DOT_COUNT; i++) {
            // Unlit dots at a third of the alpha.
            mPaint.setAlpha(i == mLitIndex ? mAlpha : mAlpha / 3);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
            cx += 2 * mRadius + mSpacing;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(DOT_COUNT * 2 * mRadius + (DOT_COUNT - 1) * mSpacing);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(2 * mRadius);
    }

    @Override
    public void start() {
        // The guard keeps a second start() from restarting a running round.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    /**
     * Stops the animation while hidden, and runs it again when shown.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // super.setVisible reports whether the visibility actually changed, and that result is
        // what the caller gets back.
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        } else if (changed || restart) {
            start();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

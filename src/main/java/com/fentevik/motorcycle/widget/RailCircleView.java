/*
 * Draws one circle centred in the view, a translucent fill under an opaque outline, with a radius
 * in pixels set through setRadius; while the radius is not above zero it draws nothing.
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selrora.common.util.DimenUtil;

/**
 * 画在地图上方的圆形围栏: 圆心在视图中心, 半径以像素给出, 颜色与地图上的围栏相同.
 * 它不处理触摸, 手势由下面的地图接收.
 */
public class RailCircleView extends View {
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;

    public RailCircleView(@NonNull Context context) {
        this(context, null);
    }

    public RailCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RailCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(0x333F0000);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(0xffff0000);
        // The outline width is given in dp and turned into pixels, so it keeps the same physical
        // thickness on every screen density.
        mStrokePaint.setStrokeWidth(DimenUtil.dp2px(context, 1.2f));
    }

    /**
     * @param radius 像素
     */
    public void setRadius(float radius) {
        // An unchanged radius causes no redraw.
        if (mRadius != radius) {
            mRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRadius > 0) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            canvas.drawCircle(cx, cy, mRadius, mFillPaint);
            // The outline is drawn after the fill so it lies over the fill's edge; as a stroke it
            // is centred on the circle, so half its width lies outside mRadius.
            canvas.drawCircle(cx, cy, mRadius, mStrokePaint);
        }
    }
}

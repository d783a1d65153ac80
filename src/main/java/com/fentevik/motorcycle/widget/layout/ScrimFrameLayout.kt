/*
 * Paints a full-size translucent color behind its children and fades it in or out. With isAutoShow
 * on, each measure pass sets isShow from whether any child is VISIBLE. Changing isShow starts an
 * ObjectAnimator that moves scrimOpacity toward 1 or 0, and each opacity change invalidates the
 * view, so dispatchDraw paints the scrim before the children.
 */
package com.fentevik.motorcycle.widget.layout

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.selrora.common.R
import kotlin.math.abs

class ScrimFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var scrimOpacity = 0f
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    private val duration = context.resources.getInteger(R.integer.config_normalAnimTime)

    var isAutoShow = true
        set(value) {
            if (field == value) return
            field = value
            // Remeasuring lets onMeasure derive isShow again under the new setting.
            requestLayout()
        }

    var isShow = false
        set(value) {
            if (field == value) return
            field = value
            animator?.cancel()
            val start = scrimOpacity
            val end = if (value) 1f else 0f
            // The animator finds the scrimOpacity setter by this property name, so renaming the
            // property breaks the fade.
            animator = ObjectAnimator.ofFloat(this, "scrimOpacity", start, end).apply {
                // The duration scales with the distance left, so reversing from an opacity of 0.5
                // back to 0 takes half the configured time.
                setDuration((this@ScrimFrameLayout.duration * abs(end - start)).toLong())
                start()
            }
        }
    var animator: Animator? = null

    var scrimColor = ContextCompat.getColor(context, R.color.black_p60)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    private val scrimPaint = Paint().apply { }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isAutoShow) {
            var count = 0
            for (index in 0 until childCount) {
                if (getChildAt(index).visibility == View.VISIBLE) {
                    count++
                }
            }
            isShow = count > 0
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        drawScrim(canvas)
        super.dispatchDraw(canvas)
    }

    private fun drawScrim(canvas: Canvas) {
        // Keeps the color's RGB bits and scales only its alpha byte by scrimOpacity; an alpha of
        // 200 at opacity 0.5 becomes 100.
        scrimPaint.color = (scrimColor and 0xffffff) or
                ((((scrimColor ushr 24) * scrimOpacity).toInt()) shl 24)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), scrimPaint)
    }

}

/*
 * A frame layout that, on a touch-down away from its left and right edges, asks its parent not to
 * intercept the gesture, leaving edge touches to the parent.
 */
package cn.selrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import cn.selrora.common.util.DimenUtil

import kotlin.math.roundToInt

/**
 * 手指在中间区域按下时,禁止父view拦截事件,由自己来处理事件.
 *
 * 在左右边缘区域按下的话,父view可以拦截事件.
 *
 */
class EdgeTouchFrameLayout : FrameLayout {

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val edgeSize = DimenUtil.dpToPx(context, 20).roundToInt()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Both bounds are strict: with a 60 px edge on a 1080 px wide view, only x between 60
            // and 1020 claims the gesture.
            if (ev.x > edgeSize && ev.x < width - edgeSize) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}

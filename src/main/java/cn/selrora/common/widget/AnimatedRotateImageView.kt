/*
 * An image view that rotates its content about its center in discrete steps, repeating forever.
 * init reads frameCount (default 8) and duration in milliseconds (default 1000) from XML and
 * passes them to setRotateAnimation, which rebuilds the stored rotateAnimation. setVisibility then
 * starts that animation when the view turns visible and clears it otherwise, logging each call at
 * debug level.
 */
package cn.selrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView

import cn.selrora.common.R
import cn.selrora.log.L
import cn.selrora.log.Logger

import kotlin.math.floor

class AnimatedRotateImageView : AppCompatImageView {

    private var rotateAnimation: RotateAnimation? = null

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        init(null)
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AnimatedRotateImageView,
            0,
            0
        ).let { ta ->
            try {
                setRotateAnimation(
                    ta.getInt(R.styleable.AnimatedRotateImageView_frameCount, 8),
                    ta.getInt(R.styleable.AnimatedRotateImageView_duration, 1000)
                )
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * Replaces the stored animation; it starts at once only if the view is already visible,
     * otherwise the next setVisibility(VISIBLE) starts it.
     */
    fun setRotateAnimation(frameCount: Int, durationInt: Int) {
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = durationInt.toLong()
            // The interpolator below quantizes progress: with frameCount 8, input 0.3 gives
            // floor(2.4)/8 = 0.25, or 90 degrees, so the image holds at 45-degree steps.
            this.repeatCount = Animation.INFINITE
            // 按帧数分段跳变,每一帧停在固定的角度上
            this.interpolator = Interpolator { input ->
                floor(input * frameCount).div(frameCount)
            }
        }

        if (visibility == VISIBLE) {
            startAnimation(rotateAnimation)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The check avoids building the message string when DEBUG is not logged.
        if (logger.isLoggable(Log.DEBUG, null)) {
            logger.performLog(Log.DEBUG, null, null, "setVisibility($visibility)")
        }
        // Every VISIBLE call restarts the stored animation, even if the view was already visible;
        // INVISIBLE and GONE both stop it.
        if (visibility == VISIBLE) {
            startAnimation(rotateAnimation)
        } else {
            clearAnimation()
        }
    }

    companion object {
        private val logger: Logger = L.withTag("AnimatedRotateImageView")
    }
}

/*
 * A ProgressBar that shows one Animatable drawable as its indeterminate drawable, optionally
 * loaded from the animatedDrawableName XML attribute. Every constructor funnels into init, which
 * reads that attribute, builds the drawable through DrawableView.createDrawableByName and rejects
 * anything not Animatable. Afterwards callers may replace drawable or fetch it with the generic
 * getter.
 */
package cn.selrora.common.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar

import cn.selrora.common.R

import com.fentevik.motorcycle.widget.DrawableView

/**
 * 用于显示一个[Animatable]的[drawable].
 *
 * @property drawable 需要是一个[Animatable]
 */
class AnimatedDrawableView : ProgressBar {
    var drawable: Drawable? = null
        set(value) {
            field = value
            // Mirrors the value into indeterminateDrawable, so the ProgressBar renders it; null
            // clears both.
            indeterminateDrawable = value
        }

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
        // Set before the drawable is built below.
        DrawableView.isInEditMode = isInEditMode

        context.obtainStyledAttributes(
            attrs,
            R.styleable.AnimatedDrawableView,
            0,
            0
        ).let { ta ->
            try {
                val drawableName = ta.getString(R.styleable.AnimatedDrawableView_animatedDrawableName)
                if (drawableName != null) {
                    drawable = DrawableView.createDrawableByName(
                        drawableName,
                        context,
                        attrs
                    )
                    // Throws IllegalArgumentException when the named drawable is not Animatable;
                    // without the attribute the check is skipped and drawable stays null.
                    require(drawable is Animatable) { "drawableName($drawableName)需要是一个Animatable" }
                }
            } finally {
                ta.recycle()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getDrawableUnsafe(): T where T : Drawable, T : Animatable {
        return drawable as T
    }
}

/*
 * A view whose background is a drawable built from the class name given in the layout attribute
 * drawableName. The class is found by reflection, and the chosen constructor is cached per name in
 * a shared map, so later views with the same name skip the lookup. The shared isInEditMode flag,
 * read through the Drawable extension, reflects the view created most recently.
 */
package com.fentevik.motorcycle.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat

import cn.selrora.common.R

class DrawableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Setting this also makes it the view's background, and null clears the background.
     */
    var drawable: Drawable? = null
        set(value) {
            field = value
            ViewCompat.setBackground(this, value)
        }

    init {
        Companion.isInEditMode = isInEditMode()

        // The typed array is recycled in finally, even when building the drawable throws.
        context.obtainStyledAttributes(attrs, R.styleable.DrawableView).run {
            try {
                getString(R.styleable.DrawableView_drawableName)?.let {
                    drawable = createDrawableByName(it, context, attrs)
                }
            } finally {
                recycle()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Drawable> getDrawableUnsafe(): T {
        return drawable as T
    }

    companion object {
        @JvmField
        var isInEditMode = false

        private val creatorMap = mutableMapOf<String, (Context, AttributeSet?) -> Drawable>()

        fun createDrawableByName(drawableName: String, context: Context, attrs: AttributeSet?): Drawable = try {
            val creator = creatorMap[drawableName] ?: run {
                val drawableClass = Class.forName(drawableName).asSubclass(Drawable::class.java)

                // 依次尝试 (Context, AttributeSet)、(Context) 和无参构造器
                var creator: (Context, AttributeSet?) -> Drawable
                // Example: android.graphics.drawable.ColorDrawable has neither Context
                // constructor, so its no-argument constructor is used and the layout attributes
                // are ignored.
                try {
                    val constructor = drawableClass.getConstructor(Context::class.java, AttributeSet::class.java)
                    creator = { context, attrs -> constructor.newInstance(context, attrs) }
                } catch (e: NoSuchMethodException) {
                    try {
                        val constructor = drawableClass.getConstructor(Context::class.java)
                        creator = { context, attrs -> constructor.newInstance(context) }
                    } catch (e: NoSuchMethodException) {
                        val constructor = drawableClass.getConstructor()
                        creator = { context, attrs -> constructor.newInstance() }

                    }
                }

                creatorMap[drawableName] = creator
                creator
            }

            creator(context, attrs)
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("drawableName($drawableName)需要是一个Drawable类", e)
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("drawableName($drawableName)需要有可访问的构造器", e)
        }
    }
}

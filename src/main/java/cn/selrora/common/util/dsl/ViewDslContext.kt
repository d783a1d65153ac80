/*
 * Builds Android view trees: the root functions create a layout and run a configuration block on
 * it, while the ViewGroup extensions create a child, set its initial content, run the block and
 * only then add the child to the receiver. Because attaching comes last, a child has no layout
 * params inside its own block, so llParams works only after the child is attached. The infix
 * helpers turn click and checked-change listeners into lambdas.
 */
package cn.selrora.common.util.dsl

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.fentevik.motorcycle.widget.CheckedImageView

object ViewDslContext {
    private fun <V: View> root(view: V, init: V.() -> Unit): V {
        return view.apply(init)
    }

    /**
     * Orientation defaults to vertical and is set before init runs; the layout comes back
     * unattached, for the caller to place.
     */
    fun rootLinear(context: Context, orientation: Int = LinearLayout.VERTICAL, init: LinearLayout.() -> Unit): LinearLayout {
        return LinearLayout(context).apply {
            this.orientation = orientation
            init()
        }
    }

    fun rootFrame(context: Context, init: FrameLayout.() -> Unit): FrameLayout {
        return FrameLayout(context).apply(init)
    }

    @Deprecated("", ReplaceWith("this.rootLinear(context, orientation, init)"))
    fun linearLayout(context: Context, orientation: Int = LinearLayout.VERTICAL, init: LinearLayout.() -> Unit): LinearLayout {
        return LinearLayout(context).apply {
            this.orientation = orientation
            init()
        }
    }

    /**
     * Casts the params the view already holds, so the view must already be inside a LinearLayout:
     * before addView they are null and the cast throws, and under another parent type the cast
     * fails.
     */
    fun View.llParams(block: LinearLayout.LayoutParams.() -> Unit) {
        (layoutParams as LinearLayout.LayoutParams).apply(block)
    }

    /**
     * The block runs before this layout is added, so children built inside it are attached to the
     * new layout first.
     */
    fun ViewGroup.linearLayout(orientation: Int = LinearLayout.VERTICAL, init: LinearLayout.() -> Unit = {}): LinearLayout {
        return LinearLayout(context).apply {
            this.orientation = orientation
            init()
        }.also { addView(it) }
    }

    /**
     * The text is set before init, so the block can override it; the widget helpers below follow
     * the same create, configure, add order.
     */
    fun ViewGroup.button(text: CharSequence, init: Button.() -> Unit = {}): Button {
        return Button(context).apply {
            setText(text)
            init()
        }.also { addView(it) }
    }

    fun ViewGroup.text(text: CharSequence, init: TextView.() -> Unit = {}): TextView {
        return TextView(context).apply {
            setText(text)
            init()
        }.also { addView(it) }
    }

    fun ViewGroup.editText(text: CharSequence, init: EditText.() -> Unit = {}): EditText {
        return EditText(context).apply {
            setText(text)
            init()
        }.also { addView(it) }
    }

    fun ViewGroup.checkBox(text: CharSequence, init: CheckBox.() -> Unit = {}): CheckBox {
        return CheckBox(context).apply {
            setText(text)
            init()
        }.also { addView(it) }
    }

    /**
     * A null drawable leaves the image empty.
     */
    fun ViewGroup.image(src: Drawable?, init: ImageView.() -> Unit = {}): ImageView {
        return ImageView(context).apply {
            setImageDrawable(src)
            init()
        }.also { addView(it) }
    }

    fun ViewGroup.verticalScroll(init: ScrollView.() -> Unit = {}): ScrollView {
        return ScrollView(context).apply(init).also { addView(it) }
    }

    // Wraps a linear layout of the given orientation in a matching scroll container.
    fun ViewGroup.scrollLayout(orientation: Int = LinearLayout.VERTICAL, init: LinearLayout.() -> Unit = {}) {
        // Only the vertical constant picks ScrollView; any other value gets HorizontalScrollView.
        val scroll = if (orientation == LinearLayout.VERTICAL) ScrollView(context)
                     else HorizontalScrollView(context)
        // Builds the inner layout inside the scroll container before attaching the container; the
        // function returns nothing.
        scroll.linearLayout(orientation, init)
        addView(scroll)
    }

    infix fun <V: View> V.onClick(listener: V.() -> Unit) {
        // The listener runs with the clicked view as its receiver.
        setOnClickListener { listener() }
    }

    infix fun CheckBox.onChecked(listener: (Boolean) -> Unit) {
        // Drops the button argument and passes only the new checked state.
        setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }

    infix fun CheckedImageView.onChecked(listener: (Boolean) -> Unit) {
        setOnCheckedChangeListener { _, checked -> listener(checked) }
    }
}

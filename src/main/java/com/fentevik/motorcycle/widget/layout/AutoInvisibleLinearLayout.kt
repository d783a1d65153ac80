package com.fentevik.motorcycle.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A LinearLayout that makes itself INVISIBLE while none of its children is shown (all GONE, or no
 * children at all) and VISIBLE again once one is. INVISIBLE, not GONE, so it keeps its place and
 * is still measured, which is where the check runs.
 */
class AutoInvisibleLinearLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * A child turning GONE or back requests a layout, so every change reaches this pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateVisibility()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        updateVisibility()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        updateVisibility()
    }

    private fun updateVisibility() {
        val anyShown = (0 until childCount).any { getChildAt(it).visibility != View.GONE }
        val visibility = if (anyShown) View.VISIBLE else View.INVISIBLE
        // Switching between VISIBLE and INVISIBLE only invalidates, so it is safe while measuring.
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}

/*
 * Makes every visible child the same size: after the normal measure pass it finds the largest
 * measured width and height among children that are not GONE, remeasures each of them at exactly
 * that size, and then grows the layout along its orientation by the total space the children
 * gained, kept within what the parent's spec allows.
 */
package com.fentevik.motorcycle.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SameSizeLinearLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = 0
        var height = 0

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) {
                width = maxOf(width, child.measuredWidth)
                height = maxOf(height, child.measuredHeight)
            }
        }

        var grown = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) {
                // Along the orientation, each child adds the gap between the largest size and its
                // own; horizontal children 40 and 60 wide give a width of 60, so grown is 20 and
                // the layout asks for 20 more pixels.
                grown += if (orientation == HORIZONTAL) width - child.measuredWidth else height - child.measuredHeight
                child.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        }

        // The children grew along the orientation, so the layout grows by as much, within what
        // its parent allows.
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(resolveSize(measuredWidth + grown, widthMeasureSpec), measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, resolveSize(measuredHeight + grown, heightMeasureSpec))
        }
    }

}

package com.fentevik.motorcycle.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [inset] px below the last item, so the end of the list can scroll clear of a bar drawn
 * over the bottom (e.g. a transparent navigation bar). A new inset takes effect at the next
 * layout of the list.
 */
class BottomInsetItemDecoration : RecyclerView.ItemDecoration() {
    var inset: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position == last) inset else 0)
    }
}

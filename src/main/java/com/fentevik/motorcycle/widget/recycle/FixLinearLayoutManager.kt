/*
 * Lays out children as a normal LinearLayoutManager, but any Exception thrown by that layout pass
 * is caught and reported through the L logger at error level instead of propagating.
 */
package com.fentevik.motorcycle.widget.recycle

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selrora.log.L
import cn.selrora.log.Logger

/**
 * description：logs exceptions thrown while laying out children instead of crashing
 */
@Suppress("unused")
class FixLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            val logger: Logger = L
            // The message is logged only when the logger accepts ERROR with a null tag; otherwise
            // the exception is dropped without any trace.
            if (logger.isLoggable(Log.ERROR, null)) {
                logger.performLog(Log.ERROR, null, e, "忘了notify*()?".format())
            }
        }
    }
}

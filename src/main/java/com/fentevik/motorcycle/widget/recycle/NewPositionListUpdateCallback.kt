/*
 * Records the change, insert and remove operations that a DiffUtil result dispatches, then replays
 * them to subclass hooks that also receive each op's position in the new list. dispatchUpdatesFrom
 * clears the recorded ops, lets DiffUtil fill them through the ListUpdateCallback overrides and
 * then calls dispatchEvent. Moves throw, so the diff must be calculated without move detection.
 */
package com.fentevik.motorcycle.widget.recycle

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * description：adds the new position of each update to the callbacks
 */
abstract class NewPositionListUpdateCallback : ListUpdateCallback {

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        throw UnsupportedOperationException("onMoved()")
    }

    private val ops = mutableListOf<Op>()

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        ops.add(Op(Op.TYPE_CHANGE, position, count, payload))
    }

    override fun onInserted(position: Int, count: Int) {
        ops.add(Op(Op.TYPE_ADD, position, count))
    }

    override fun onRemoved(position: Int, count: Int) {
        ops.add(Op(Op.TYPE_REMOVE, position, count))
    }

    fun dispatchUpdatesFrom(diffResult: DiffUtil.DiffResult) {
        ops.clear()
        diffResult.dispatchUpdatesTo(this)
        dispatchEvent()
    }

    /**
     * Shifts the position of each change and insert by the inserts and removes recorded after it,
     * then dispatches all recorded ops in their original order.
     */
    fun dispatchEvent() {
        // Walking the ops backward, count holds the net inserts minus removes of all ops recorded
        // after the current one. For the ops [change at 2, insert 3 at 0], the insert gets
        // newPosition 0 and raises count to 3, so the change gets newPosition 5.
        var count = 0
        ops.asReversed().forEach {
            when (it.type) {
                Op.TYPE_CHANGE -> {
                    it.newPosition = it.position + count
                }
                Op.TYPE_ADD -> {
                    it.newPosition = it.position + count
                    count += it.count
                }
                Op.TYPE_REMOVE -> {
                    // A removed range has no place in the new list, so its newPosition stays at
                    // -1.
                    count -= it.count
                }
                else -> {
                    throw UnsupportedOperationException("type=${it.type}")
                }
            }
        }
        // The replay runs in recorded order, only after every newPosition has been set.
        ops.forEach {
            when (it.type) {
                Op.TYPE_CHANGE -> {
                    onChanged(it.position, it.count, it.payload, it.newPosition)
                }
                Op.TYPE_ADD -> {
                    onInserted(it.position, it.count, it.newPosition)
                }
                Op.TYPE_REMOVE -> {
                    onRemoved(it.position, it.count, it.newPosition)
                }
                else -> {
                    throw UnsupportedOperationException("type=${it.type}")
                }
            }
        }
    }

    abstract fun onChanged(position: Int, count: Int, payload: Any?, newPosition: Int)

    abstract fun onInserted(position: Int, count: Int, newPosition: Int)

    abstract fun onRemoved(position: Int, count: Int, newPosition: Int)

    private data class Op(
        val type: Int,
        val position: Int,
        val count: Int,
        val payload: Any? = null,
        var newPosition: Int = -1
    ) {
        companion object {
            const val TYPE_CHANGE = 1
            const val TYPE_ADD = 2
            const val TYPE_REMOVE = 3
        }
    }

}

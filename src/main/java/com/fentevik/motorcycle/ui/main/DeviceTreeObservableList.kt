/*
 * Presents a forest of NodeViewModel roots as one flat ObservableList of visible rows for data
 * binding. Reads go through NodeParent's helpers, and the total size stays cached until a node
 * invalidates it. Expand or collapse reports arrive through notifySizeChanged and become insert or
 * remove events for the registered callbacks.
 */
package com.fentevik.motorcycle.ui.main

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import cn.selrora.common.util.TimeTrace
import com.fentevik.motorcycle.ui.main.NodeViewModel.Companion.INVALID_SIZE
import java.util.AbstractList

class DeviceTreeObservableList(private val nodes: List<NodeViewModel>) :
    AbstractList<NodeViewModel>(), ObservableList<NodeViewModel>, NodeParent {
    /**
     * Roots need this list as their parent, since their level and their change reports go through
     * it.
     */
    init {
        nodes.forEach { it.parent = this }
    }

    private val listeners = ListChangeRegistry()

    override fun invalidateSize() {
        _size = INVALID_SIZE
    }

    override val size: Int get() {
        if(_size == INVALID_SIZE) {
            TimeTrace.begin("DeviceTreeObservableList.size", 5L)
            val childrenSize = NodeParent.getChildrenSize(nodes)
            TimeTrace.end("DeviceTreeObservableList.size")
            _size = childrenSize
        }
        return _size
    }

    /**
     * Roots, at their parent's level plus one, thus sit at level 0.
     */
    override val level: Int = -1

    override fun get(index: Int): NodeViewModel {
        return NodeParent.getChild(nodes, index)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<NodeViewModel>>) {
        return listeners.remove(callback)
    }

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<NodeViewModel>>) {
        return listeners.add(callback)
    }

    override fun notifySizeChanged(node: NodeViewModel, position: Int, count: Int) {
        // flat position: sizes of the preceding top-level nodes plus the offset inside the node
        var index = position
        // With roots of sizes 3 then 2, a change at position 1 of the second root gives index 1 +
        // 3 = 4.
        for (e in nodes) {
            if (e === node) break
            index += e.size
        }
        if(count > 0) {
            listeners.notifyInserted(this, index, count)
        } else {
            listeners.notifyRemoved(this, index, -count)
        }
    }

    private var _size = INVALID_SIZE
}

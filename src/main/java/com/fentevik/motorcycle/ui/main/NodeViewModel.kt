/*
 * Holds one tree node whose visible size is its own row plus, when expanded, its children's sizes,
 * cached in _size. The hidden and expanded flags live in the shared NodeState and are exposed as
 * bindable properties. Expanding or collapsing clears cached sizes up to the root, then reports
 * the row change upward: each ancestor adds the child's offset within its own rows until the root
 * list raises an insert or remove event. Without a parent, level and forwarding a child's report
 * throw.
 */
package com.fentevik.motorcycle.ui.main

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.fentevik.motorcycle.data.NodeState
import com.fentevik.motorcycle.data.api.model.NodeData
import com.fentevik.motorcycle.databinding.ObservableDelegate

open class NodeViewModel(
    val id: String,
    val parentId: String?,
    val name: CharSequence,
    val nodeState: NodeState,
    val children: MutableList<NodeViewModel> = mutableListOf(),
    protected val delegate: ObservableDelegate = ObservableDelegate()
) : NodeParent, Observable by delegate {
    init {
        delegate.sender = this
    }
    constructor(node: NodeData, name: CharSequence, nodeState: NodeState) : this(node.nodeId, node.parentId, name, nodeState)

    var parent: NodeParent? = null
    private val parent4UI get() = parent ?: throw IllegalStateException("parent=null")

    @get:Bindable
    var isHidden: Boolean
        get() = nodeState.hidden
        set(value) {
            // The new value is pushed down to every descendant, and each descendant notifies only
            // if its own flag changes.
            if(nodeState.hidden != value) {
                nodeState.hidden = value
                delegate.notifyPropertyChanged(43)
                children.forEach {
                    it.isHidden = value
                }
            }
        }

    @get:Bindable
    var isExpanded: Boolean
        get() = nodeState.expanded
        set(value) {
            if(nodeState.expanded != value) {
                // Size is read before the flag flips. A collapsed node with two leaf children that
                // expands reports count 3 - 1 = 2 at position 1, just below its own row.
                val oldSize = this.size
                nodeState.expanded = value
                this.invalidateSize()
                delegate.notifyPropertyChanged(48)
                parent?.notifySizeChanged(this, 1, size - oldSize)
            }
        }

    open fun onNodeClick(v: View) {
        if(children.isNotEmpty()) {
            isExpanded = !isExpanded
        }
    }

    override fun invalidateSize() {
        _size = INVALID_SIZE
        parent?.invalidateSize()
    }

    private var _size : Int = INVALID_SIZE

    open val size : Int
        get() {
            if(_size == INVALID_SIZE) {
                _size = 1 + if(isExpanded) NodeParent.getChildrenSize(children) else 0
            }
            return _size
        }

    operator fun get(index: Int): NodeViewModel {
        return if(index == 0)
            this
        else
            NodeParent.getChild(children, index - 1)
    }

    fun addNode(node: NodeViewModel) {
        children.add(node)
        node.parent = this
    }

    override fun notifySizeChanged(node: NodeViewModel, position: Int, count: Int) {
        // Starts at 1 to skip this node's own row.
        var index = 1
        for (e in children) {
            if (e === node) break
            index += e.size
        }
        parent4UI.notifySizeChanged(this, index + position, count)
    }

    override fun toString(): String {
        return "NodeViewModel(id='$id', parentId=$parentId, name=$name, size=$size)"
    }

    override val level get() = parent4UI.level + 1

    companion object {
        // marks a cached size that has to be computed again
        const val INVALID_SIZE: Int = Int.MIN_VALUE
    }
}

/*
 * Sets out what a node container must offer, plus helpers that treat a node list as its nodes'
 * visible rows laid end to end: summing sizes, picking a row by flat index, and finding a node by
 * id.
 */
package com.fentevik.motorcycle.ui.main

import android.util.Log
import cn.selrora.log.L

private val logger = L.withTag("NodeParent")

interface NodeParent {
    val level: Int
    fun notifySizeChanged(node: NodeViewModel, position: Int, count: Int)
    fun invalidateSize()

    companion object {
        fun getChildrenSize(children: List<NodeViewModel>) : Int {
            return children.fold(0) { sum, node ->
                sum + node.size
            }
        }

        // With child sizes 3 and 2, index 4 passes the first child (end 3) and returns row 1 of
        // the second; an index past the total is logged as a warning, then thrown.
        fun getChild(children: List<NodeViewModel>, index: Int): NodeViewModel {
            var start = 0
            children.forEach {
                val end = start + it.size
                if(index < end) {
                    return it[index - start]
                }
                start = end
            }
            ArrayIndexOutOfBoundsException("index=$index, children=$children").let {
                if (logger.isLoggable(Log.WARN, null)) {
                    logger.performLog(Log.WARN, null, null, it.toString().format())
                }
                throw it
            }
        }

        // Searches depth first, collapsed branches included, and returns the first match or null.
        fun findNodeById(list: List<NodeViewModel>, id: String): NodeViewModel? {
            list.forEach {
                if (it.id == id) {
                    return it
                }
                if(it.children.isNotEmpty()) {
                    val p = NodeParent.findNodeById(it.children, id)
                    if(p != null)
                        return p
                }
            }
            return null
        }
    }
}

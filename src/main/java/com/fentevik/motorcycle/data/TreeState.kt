/*
 * Per-node tree state keyed by node ID, where every access locks on this instance. Callers create
 * entries lazily through getOrPutNodeState and query the hidden flag. hasStateMap returns a
 * snapshot holding only the nodes whose flags differ from the defaults.
 */
package com.fentevik.motorcycle.data

class TreeState(private val stateMap: MutableMap<String, NodeState> = mutableMapOf()) {
    /**
     * Returns the stored state, or stores a new one with isNew=true so the caller can tell the
     * node was first seen now.
     */
    fun getOrPutNodeState(id: String) = synchronized(this) {
        val state = stateMap[id]
        if (state != null)
            state
        else {
            val new = NodeState(isNew = true)
            stateMap[id] = new
            new
        }
    }

    fun isHidden(id: String) = synchronized(this) {
        // An unknown ID counts as not hidden.
        stateMap[id]?.hidden ?: false
    }

    /**
     * Builds a new map on each read, but its values are the same NodeState objects, so changing
     * them changes this store.
     */
    val hasStateMap: Map<String, NodeState>
        get() = synchronized(this) {
            val res = mutableMapOf<String, NodeState>()
            for (e in stateMap) {
                val v = e.value
                if (v.hidden || v.expanded) {
                    res[e.key] = e.value
                }
            }
            res
        }


    override fun toString(): String {
        return "TreeState(stateMap.size=${stateMap.size})"
    }
}

/*
 * Mutable hidden and expanded flags for one tree node; isNew is transient, so serialization skips
 * it.
 */
package com.fentevik.motorcycle.data

class NodeState(var hidden: Boolean = false, var expanded: Boolean = false, @Transient var isNew: Boolean = false)

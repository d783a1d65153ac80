package com.fentevik.motorcycle.data.api.model

/**
 * Implementers expose their own id (non-null) and their parent's id (null for a root).
 */
interface NodeData {

    val nodeId: String

    val parentId: String?

}

package com.fentevik.motorcycle.data.api.model

/**
 * Implementers expose their own id and their parent's id, both non-null.
 */
interface NodeData {

    val nodeId: String

    val parentId: String

}

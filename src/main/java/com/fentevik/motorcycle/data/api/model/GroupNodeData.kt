/*
 * Gson model of a group tree node that exposes its id and parent id through NodeData, plus a
 * display name.
 */
package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

data class GroupNodeData(

    @SerializedName("gid")
    override val nodeId: String = "",

    @SerializedName("parentid")
    override val parentId: String? = null,

    @SerializedName("title")
    val name: String = ""

) : NodeData

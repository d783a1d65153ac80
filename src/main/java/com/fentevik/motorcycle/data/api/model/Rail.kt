package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * A fence. Its type says how the shapes draw it: 0/10 a circle around the first shape, 1/11 the
 * rectangle around the shapes, 3/13 a line through them, 4 nothing, others the polygon of them.
 */
open class Rail(

    @SerializedName("fid")
    val fid: String = "",

    /**
     * The user who made it.
     */
    @SerializedName("uid")
    val uid: String = "",

    @SerializedName("title")
    val name: String = "",

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("ctime")
    val createTime: Date = emptyDate(),

    @SerializedName("shapes")
    val shapes: List<RailShape> = emptyList()

) {
    /**
     * The first shape, the centre and radius of a circle fence; null when there is none.
     */
    val defaultShape: RailShape?
        get() = shapes.firstOrNull()
}

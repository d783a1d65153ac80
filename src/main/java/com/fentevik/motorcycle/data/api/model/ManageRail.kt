package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * A fence of the user (datamotor/api/fence/get), with the names of the devices bound to it.
 */
class ManageRail(
    fid: String = "",
    uid: String = "",
    name: String = "",
    type: Int = 0,
    createTime: Date = emptyDate(),
    shapes: List<RailShape> = emptyList(),

    /**
     * The bound devices' names joined by ", ", or null when no device is bound.
     */
    @SerializedName("devnames")
    val bindDeviceNames: String? = null

) : Rail(fid, uid, name, type, createTime, shapes)

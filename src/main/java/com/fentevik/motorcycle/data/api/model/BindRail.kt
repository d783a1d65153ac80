package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * A fence of the user as seen from one device (datamotor/api/fence/bind), with the alarms the
 * device gives there (a RailFacility.RailState type; 0 when it is not bound).
 */
class BindRail(
    fid: String = "",
    uid: String = "",
    name: String = "",
    type: Int = 0,
    createTime: Date = emptyDate(),
    shapes: List<RailShape> = emptyList(),

    @SerializedName("alarmtype")
    val alarmType: Int = 0

) : Rail(fid, uid, name, type, createTime, shapes)

/*
 * Gson model of a device expiry notice; defaults supply a value for any field absent from the
 * JSON.
 */
package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ExpireMessageData(

    @SerializedName("gid")
    val deviceId: String = "",

    @SerializedName("title")
    val deviceName: String = "",

    @SerializedName("regtime")
    val registerTime: Date = emptyDate(),

    @SerializedName("offtime")
    val expireTime: Date = emptyDate()

)

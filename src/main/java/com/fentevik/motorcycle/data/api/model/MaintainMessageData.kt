/*
 * Gson model for one maintenance reminder: device name and id, current and next mileage, and a
 * time, each with a default for absent keys.
 */
package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MaintainMessageData(
    @SerializedName("carname")
    val deviceName: String = "",
    @SerializedName("nml")
    val nextMileage: Double = 0.0,
    @SerializedName("nmt")
    val time: Date = emptyDate(),
    @SerializedName("mileage")
    val mileage: Double = 0.0,
    @SerializedName("carid")
    val deviceId: String = ""
)

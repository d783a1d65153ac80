package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * One alarm of a device in the alarm report (datamotor/api/alarm).
 */
data class AlarmReportData(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("angle")
    val angle: Int = 0,
    @SerializedName("speed")
    val speed: Int = 0,
    /**
     * The DeviceState value at the alarm.
     */
    @SerializedName("state")
    val deviceState: Int = 0,
    @SerializedName("time")
    val eventTime: Date = emptyDate()
)

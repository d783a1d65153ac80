package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * One time a device drove faster than its limit (datamotor/api/overspeed). Speeds in km/h,
 * duration in seconds.
 */
data class OverSpeedReport(
    @SerializedName("slat")
    val startLat: Double = 0.0,
    @SerializedName("slng")
    val startLng: Double = 0.0,
    @SerializedName("elat")
    val endLat: Double = 0.0,
    @SerializedName("elng")
    val endLng: Double = 0.0,
    @SerializedName("stime")
    val startTime: Date = emptyDate(),
    @SerializedName("etime")
    val endTime: Date = emptyDate(),
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("limit")
    val limitSpeed: Int = 0,
    @SerializedName("maxspeed")
    val maxSpeed: Int = 0
)

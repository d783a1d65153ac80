package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * One trip of a device (datamotor/api/trip): from standing to standing.
 */
data class Journey(
    @SerializedName("stime")
    val startTime: Date = emptyDate(),
    @SerializedName("etime")
    val endTime: Date = emptyDate(),
    /**
     * km
     */
    @SerializedName("mileage")
    val distance: Double = 0.0,
    @SerializedName("slat")
    val startLat: Double = 0.0,
    @SerializedName("slng")
    val startLng: Double = 0.0,
    @SerializedName("elat")
    val endLat: Double = 0.0,
    @SerializedName("elng")
    val endLng: Double = 0.0
)

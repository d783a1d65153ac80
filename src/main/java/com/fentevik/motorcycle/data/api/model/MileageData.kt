package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * One period of datamotor/api/mileage.
 */
data class MileageData(
    @SerializedName("title")
    override val label: String = "",
    @SerializedName("mileage")
    override val value: Float = 0f,
    @SerializedName("ml")
    override val total: Float = 0f,
    @SerializedName("ts")
    override val timestamp: Date = emptyDate()
) : IMileageData

package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * How many of a device's points were in one speed range (datamotor/api/speedpie).
 */
data class SpeedData(
    @SerializedName("name")
    override val typeString: String = "",
    @SerializedName("count")
    override val value: Float = 0f
) : PieData

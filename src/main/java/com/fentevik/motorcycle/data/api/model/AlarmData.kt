package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * How many alarms of one type a device gave (datamotor/api/alarmstl).
 */
data class AlarmData(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("name")
    override val typeString: String = "",
    @SerializedName("count")
    val count: Int = 0
) : PieData {
    override val value: Float
        get() = count.toFloat()
}

package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * A day (its 00:00 in the time zone asked for) on which a device made trips.
 */
data class CalendarDate(
    @SerializedName("date")
    val date: Date = emptyDate()
)

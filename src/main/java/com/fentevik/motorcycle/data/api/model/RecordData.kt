/*
 * Gson model for one recording entry: its channel, start and end times, alarm flag, integer codes
 * for media, stream and storage type, and a file size held in a Long.
 */
package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate
import com.google.gson.annotations.SerializedName
import java.util.Date

data class RecordData(
    @SerializedName("chn")
    val channelId: Int = 0,
    @SerializedName("st")
    val startTime: Date = emptyDate(),
    @SerializedName("et")
    val entTime: Date = emptyDate(),
    @SerializedName("w")
    val alarmFlag: Int = 0,
    @SerializedName("av")
    val mediaType: Int = 0,
    @SerializedName("sm")
    val streamType: Int = 0,
    @SerializedName("se")
    val storageType: Int = 0,
    @SerializedName("fs")
    val fileSize: Long = 0L
)

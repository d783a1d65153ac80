/*
 * RTMP and HTTP address strings for one channel, read by Gson; both default to empty.
 */
package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

data class RecordPlayData(
    @SerializedName("chn")
    val channelId: Int = 0,
    @SerializedName("rtmp")
    val rtmpUrl: String = "",
    @SerializedName("http")
    val httpUrl: String = ""
)

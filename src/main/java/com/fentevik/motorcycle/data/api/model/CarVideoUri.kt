package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Where the live video of one channel streams.
 */
data class CarVideoUri(
    @SerializedName("chn")
    val channelId: Int = 0,
    @SerializedName("rtmp")
    val rtmpUrl: String = ""
)

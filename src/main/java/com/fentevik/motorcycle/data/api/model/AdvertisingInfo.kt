package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * A start-screen advertisement: its picture, the page it opens and how many seconds it shows.
 */
data class AdvertisingInfo(
    @SerializedName("imgurl")
    val imgUrl: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("duration")
    val duration: Int = 0
)

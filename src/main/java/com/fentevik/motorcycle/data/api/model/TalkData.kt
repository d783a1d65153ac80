package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * 对讲服务地址
 *
 */
data class TalkData(
    @SerializedName("host")
    val host: String,
    @SerializedName("port")
    val port: Int
)

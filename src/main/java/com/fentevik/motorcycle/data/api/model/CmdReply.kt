package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The device's answer to a command.
 */
data class CmdReply(
    @SerializedName("reply")
    val reply: String = ""
)

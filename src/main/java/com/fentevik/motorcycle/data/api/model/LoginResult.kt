package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a login: the user and the token its calls are signed with.
 */
data class LoginResult(
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    /**
     * The path of the user's picture, relative to Api.BASE_URL.
     */
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("jpush")
    val jpushAlias: String? = null
)

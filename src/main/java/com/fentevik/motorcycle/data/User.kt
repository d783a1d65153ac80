/*
 * Gson-mapped account record that also implements the user interface InsertSignInterceptor reads
 * uid and token from.
 */
package com.fentevik.motorcycle.data

import cn.selrora.thirdparty.ThirdpartyApi

import com.google.gson.annotations.SerializedName
import com.fentevik.motorcycle.data.api.InsertSignInterceptor

/**
 * Each SerializedName fixes the JSON key, so renaming a property does not change stored or parsed
 * data. The defaults let User() stand for an empty account.
 */
data class User(@SerializedName("url")
                val url: String = "",
                @SerializedName("uid")
                val _uid: String = "",
                @SerializedName("token")
                val _token: String = "",
                @SerializedName("username")
                val username: String = "",
                @SerializedName("password")
                val password: String = "",
                @SerializedName("nickName")
                val nickName: String = "",
                @SerializedName("email")
                val email: String? = null,
                @SerializedName("phone")
                val phone: String? = null,
                @SerializedName("jpushAlias")
                val jpushAlias: String = "",
                @SerializedName("thirdparty")
                val thirdpartyInfo: ThirdpartyApi.LoginResult? = null
): InsertSignInterceptor.User {
    override fun getUid() = _uid
    override fun getToken() = _token
    /**
     * Counts as logged in only when both uid and token are non-empty; for example, uid "5" with an
     * empty token is logged out.
     */
    override fun isLogin(): Boolean {
        return _uid.isNotEmpty() && _token.isNotEmpty()
    }
    companion object {
        @JvmStatic
        val EMPTY = User()
    }
}

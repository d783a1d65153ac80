package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The address of a place.
 */
data class AddressResult(
    @SerializedName("address")
    val address: String = ""
)

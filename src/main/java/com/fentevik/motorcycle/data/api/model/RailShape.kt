package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One point of a fence (WGS84), with the radius in metres for a circle fence.
 */
data class RailShape(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("radius")
    val radius: Double = 0.0
) : Serializable

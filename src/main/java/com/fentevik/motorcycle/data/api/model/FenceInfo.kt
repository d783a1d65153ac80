/*
 * Fence model read by Gson: it holds a centre point and options, and passes name, type and shapes
 * up to Rail, with blank strings and emptyDate() filling Rail's other arguments.
 */
package com.fentevik.motorcycle.data.api.model

import cn.selrora.common.util.emptyDate
import cn.selrora.maplib.LatLng

import com.google.gson.annotations.SerializedName

class FenceInfo(

    type: Int = 0,

    @SerializedName("clat")
    val lat: Double = 0.0,

    @SerializedName("clng")
    val lng: Double = 0.0,

    name: String = "",

    @SerializedName("options")
    val options: String? = null,

    shapes: List<RailShape> = emptyList()

) : Rail(
    "",
    "",
    name,
    type,
    emptyDate(),
    shapes
) {

    /**
     * Converted once, on first access, then cached.
     */
    val latLng by lazy {

        LatLng.fromWgs84(lat, lng)

    }

    // Fence types that carry a point of interest
    val isHasPoi: Boolean
        inline get() {
            return when (type) {
                4,
                10,
                11,
                12,
                13 -> true
                else -> false
            }
        }

}

/*
 * Gson model pairing optional lists of maintenance and expiry messages.
 */
package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

data class MessagesData(
    @SerializedName("maintain")
    val maintain: RowsWrapper<MaintainMessageData>? = null,
    @SerializedName("carofftime")
    val expire: RowsWrapper<ExpireMessageData>? = null
) {
    /**
     * Recomputed on each read from the row counts, with a null wrapper or null rows counting as
     * zero; e.g. 2 maintenance rows and no expiry wrapper give 2.
     */
    val count get() = maintainCount + expireCount

    val maintainCount get() = maintain?.rows?.size ?: 0
    val expireCount get() = expire?.rows?.size ?: 0

    companion object {
        @JvmField
        val EMPTY = MessagesData()
    }
}

package com.fentevik.motorcycle.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The device tree: the user's devices and the groups they hang in.
 */
data class CarTreeData(
    @SerializedName("cars")
    val cars: List<Car> = emptyList(),
    @SerializedName("groups")
    val groups: List<GroupNodeData> = emptyList()
)

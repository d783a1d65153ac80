/*
 * Derives DVR and video flags; video also requires at least one channel.
 */
package com.fentevik.motorcycle.data.api.model

val Device.isHasDvr: Boolean
    inline get() = feature.hasDvr()

val Device.isHasVideoFeature: Boolean
    inline get() = feature.hasVideo() && channels.isNotEmpty()

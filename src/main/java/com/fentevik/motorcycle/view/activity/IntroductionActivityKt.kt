/*
 * Turns drawable resource ids into clickable, center-cropped image views and hands them to a
 * banner as its pages, one page per id in the given order.
 */
@file:JvmName("IntroductionActivityKt")

package com.fentevik.motorcycle.view.activity

import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

fun setData(banner: BGABanner, vararg drawableIds: Int) {
    val listViews = drawableIds.map { id ->
        ImageView(banner.context).apply {
            setImageResource(id)
            isClickable = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
    banner.setData(listViews)
}

@file:JvmName("AndroidQPreviewKt")

package com.fentevik.motorcycle.util

import android.graphics.Rect
import android.os.Build
import android.view.Window

/**
 * From Android Q (API 29) on, keeps the system back gesture out of the given rects of the
 * window's decor view; does nothing on older versions.
 */
fun Window.setSystemGestureExclusionRectsCompat(rects: List<Rect>) {
    if (Build.VERSION.SDK_INT >= 29) {
        decorView.systemGestureExclusionRects = rects
    }
}

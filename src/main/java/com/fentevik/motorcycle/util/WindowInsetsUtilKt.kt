/*
 * Requests an insets pass for a view at once if it is attached, otherwise on its first attach.
 */
@file:JvmName("WindowInsetsUtilKt")

package com.fentevik.motorcycle.util

import android.view.View
import androidx.core.view.ViewCompat

inline fun View.requestApplyInsetsWhenAttached() {
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                ViewCompat.requestApplyInsets(v)
                // Removed after firing, so later re-attaches trigger no further requests.
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/*
 * Draws content behind the navigation bar and turns system window insets into padding, or into a
 * bottom gap for a RecyclerView. The transparent-bar path shares one captured color between an
 * attach listener and an insets listener. On attach, the bar's color is saved and the bar is set
 * transparent. The saved color is restored on detach, and also whenever the reported bottom inset
 * is zero. Each insets listener returns the insets with the sides it applied set to zero. Every
 * method that checks isEnable does nothing below Android O.
 */
package com.fentevik.motorcycle.util

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.toStringCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.selrora.log.L

object WindowInsetsUtil {
    private val logger = L.withTag("WindowInsetsUtil")

    private const val SYSTEM_UI_LAYOUT: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    /**
     * Adds the light-navigation-bar flag (dark icons) only on O and later; isEnable is a getter
     * with no backing field, so it can be read here before its declaration.
     */
    private val SYSTEM_UI_LAYOUT_LIGHT: Int = (if (isEnable) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0) or SYSTEM_UI_LAYOUT

    private val isEnable: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun enableWhiteNavigationBar(window: Window) {
        if (!isEnable) return

        // Plain assignment replaces every other visibility flag on the decor view, including any
        // layout flags set earlier.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.navigationBarColor = Color.WHITE
    }

    @JvmStatic
    fun enableTransparentNavigationBar(
        window: Window,
        recyclerView: RecyclerView,
        systemUiView: View = recyclerView
    ) {
        if (!isEnable) return

        // Shared by both listeners below, and stays black until the view first attaches.
        var prevColor = Color.BLACK

        systemUiView.systemUiVisibility = SYSTEM_UI_LAYOUT_LIGHT
        systemUiView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                prevColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.navigationBarColor else Color.BLACK
                if (logger.isLoggable(Log.INFO, null)) {
                    logger.performLog(Log.INFO, null, null, "onViewAttachedToWindow: prevColor=$prevColor")
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.navigationBarColor = Color.TRANSPARENT
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (logger.isLoggable(Log.INFO, null)) {
                    logger.performLog(Log.INFO, null, null, "onViewDetachedFromWindow")
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.navigationBarColor = prevColor
                }
            }
        })

        val insetItemDecoration = BottomInsetItemDecoration()
        recyclerView.addItemDecoration(insetItemDecoration)

        ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { _, insets ->
            insetItemDecoration.inset = insets.systemWindowInsetBottom
            if (logger.isLoggable(Log.INFO, null)) {
                logger.performLog(Log.INFO, null, null, "OnApplyWindowInsetsListener: inset=${insetItemDecoration.inset}")
            }

            // A zero bottom inset leaves nothing to draw behind, so the saved color comes back and
            // the icon style is chosen to contrast with it.
            if (insetItemDecoration.inset == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.navigationBarColor = prevColor
                }

                // Example: a saved white bar has luminance 1.0, above 0.5, so the light flag gives
                // dark icons; a black bar gives 0 and only the plain layout flags.
                systemUiView.systemUiVisibility = if (ColorUtils.calculateLuminance(prevColor) > 0.5) SYSTEM_UI_LAYOUT_LIGHT else SYSTEM_UI_LAYOUT
            }

            // The bottom inset is handled by the item decoration, so it is consumed here
            insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0
            )
        }
    }

    @JvmStatic
    fun enableTransparentNavigationBar(window: Window, view: RecyclerView) {
        // Uses the list itself as the view whose visibility flags and attach state are tracked.
        enableTransparentNavigationBar(window, view, view)
    }

    @BindingAdapter("paddingExcludeBottomSystemWindowInsets")
    @JvmStatic
    fun applyExcludeBottomSystemWindowInsets(view: View, apply: Boolean) {
        if (!isEnable) return

        // Bottom is left out, so that side's inset passes on unconsumed.
        applySystemWindowInsets(view, apply, apply, apply, false)
    }

    /**
     * With requireAll false, any of these attributes not set in the layout arrives as false.
     */
    @BindingAdapter(
        value = ["paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets",
            "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets"],
        requireAll = false
    )
    @JvmStatic
    fun applySystemWindowInsets(
        view: View,
        applyLeft: Boolean,
        applyTop: Boolean,
        applyRight: Boolean,
        applyBottom: Boolean,
    ) {
        // Padding is captured once, before any inset pass, so repeated passes don't stack: a base
        // top of 8 plus an inset of 24 gives 32 every time, not 56.
        val padding = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (logger.isLoggable(Log.INFO, null)) {
                logger.performLog(Log.INFO, null, null, "applySystemWindowInsets: ${insets.toStringCompat()} on $v")
            }

            view.setPadding(
                padding.left + if (applyLeft) insets.systemWindowInsetLeft else 0,
                padding.top + if (applyTop) insets.systemWindowInsetTop else 0,
                padding.right + if (applyRight) insets.systemWindowInsetRight else 0,
                padding.bottom + if (applyBottom) insets.systemWindowInsetBottom else 0
            )

            // Consume the insets applied as padding, pass the rest on
            insets.replaceSystemWindowInsets(
                if (!applyLeft) insets.systemWindowInsetLeft else 0,
                if (!applyTop) insets.systemWindowInsetTop else 0,
                if (!applyRight) insets.systemWindowInsetRight else 0,
                if (!applyBottom) insets.systemWindowInsetBottom else 0,
            )
        }
    }
}

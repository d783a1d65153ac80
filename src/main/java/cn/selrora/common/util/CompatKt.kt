/*
 * Wraps framework, AppCompat and AndroidX compat calls as Kotlin extensions on Context, View,
 * TextView, Drawable and Window, so callers make one call per feature whatever the API level. Most
 * delegate straight to a ContextCompat, ViewCompat, TextViewCompat or AppCompatResources method.
 * The compound drawable tint and the window bar colors instead branch on the API level themselves.
 */
@file:JvmName("CompatKt")

package cn.selrora.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * The reified type argument supplies the class passed to ContextCompat.
 */
private inline fun <reified T> Context.getSystemService(): T? = ContextCompat.getSystemService(this, T::class.java)

fun Context.getDrawableCompat(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

/**
 * 通过[AppCompatResources]加载，找不到时抛出[Resources.NotFoundException]。
 */
fun Context.getDrawableBackward(@DrawableRes id: Int) =
    AppCompatResources.getDrawable(this, id) ?: throw Resources.NotFoundException()

/**
 * The result is nullable, unlike getDrawableBackward, which throws when nothing is found.
 */
fun Context.getColorStateListBackward(@ColorRes resId: Int): ColorStateList? =
    AppCompatResources.getColorStateList(this, resId)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.checkSelfPermissionCompat(permission: String): Int =
    ContextCompat.checkSelfPermission(this, permission)

fun View.setBackgroundCompat(drawable: Drawable?) = ViewCompat.setBackground(this, drawable)

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) = TextViewCompat.setTextAppearance(this, resId)

/**
 * On API 23 and up the platform tint property is set; below that, each compound drawable is
 * wrapped with DrawableCompat and tinted, and the wrapped set is put back.
 */
@SuppressLint("NewApi")
fun TextView.setCompoundDrawableTintListCompat(tint: ColorStateList?) = if (SystemUtil.api23()) {
    compoundDrawableTintList = tint
} else {
    // Empty slots stay null through the map, so indexes 0 to 3 still line up with the left, top,
    // right and bottom arguments of setCompoundDrawables.
    compoundDrawables
        .map { drawable -> drawable?.let { DrawableCompat.wrap(it) }?.also { DrawableCompat.setTintList(it, tint) } }
        .run { setCompoundDrawables(this[0], this[1], this[2], this[3]) }
}

/**
 * 在不支持阴影特性的版本，不能配置阴影。
 */
var View.elevationCompat: Float
    get() = ViewCompat.getElevation(this)
    set(value) = ViewCompat.setElevation(this, value)

fun Drawable.registerAnimationCallbackCompat(callback: Animatable2Compat.AnimationCallback) =
    AnimatedVectorDrawableCompat.registerAnimationCallback(this, callback)

fun Drawable.unregisterAnimationCallback(callback: Animatable2Compat.AnimationCallback) =
    AnimatedVectorDrawableCompat.unregisterAnimationCallback(this, callback)

fun View.setOnApplyWindowInsetsListenerCompat(listener: OnApplyWindowInsetsListener) =
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)

fun View.onApplyWindowInsetsCompat(insets: WindowInsetsCompat): WindowInsetsCompat =
    ViewCompat.onApplyWindowInsets(this, insets)

fun View.dispatchApplyWindowInsetsCompat(insets: WindowInsetsCompat): WindowInsetsCompat =
    ViewCompat.dispatchApplyWindowInsets(this, insets)

fun View.requestApplyInsetsCompat() = ViewCompat.requestApplyInsets(this)

@setparam:ColorInt
@set:ColorInt
var Window.navigationBarColorCompat: Int
    /**
     * Below API 21 the getter reports Color.BLACK and the setter drops the value, so a read after
     * a write there does not return what was written.
     */
    @SuppressLint("NewApi")
    get() = if (Build.VERSION.SDK_INT >= 21) navigationBarColor else Color.BLACK
    @SuppressLint("NewApi")
    set(value) {
        if (Build.VERSION.SDK_INT >= 21) {
            navigationBarColor = value
        }
    }

@setparam:ColorInt
@set:ColorInt
var Window.statusBarColorCompat: Int
    @SuppressLint("NewApi")
    get() = if (Build.VERSION.SDK_INT >= 21) statusBarColor else Color.BLACK
    @SuppressLint("NewApi")
    set(value) {
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarColor = value
        }
    }

fun View.isAttachedToWindowCompat() = ViewCompat.isAttachedToWindow(this)

/*
 * Lets drawables ask whether the DrawableView created most recently was in layout-editor mode.
 */
@file:JvmName("DrawableViewKt")

package com.fentevik.motorcycle.widget

import android.graphics.drawable.Drawable

val Drawable.isInEditMode
    get() = DrawableView.isInEditMode

@file:JvmName("IAnimatorKt")

package com.fentevik.motorcycle.widget.anim

import android.animation.ValueAnimator

/**
 * Wraps animator so that it can be paused and resumed before API 19 too.
 */
fun createAnimator(animator: ValueAnimator): IAnimator = ValueAnimatorV11(animator)

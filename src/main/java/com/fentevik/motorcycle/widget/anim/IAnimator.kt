package com.fentevik.motorcycle.widget.anim

import android.animation.Animator

/**
 * An animator that can be paused and resumed on every API level (Animator.pause() and resume()
 * need API 19). Made by [createAnimator].
 */
interface IAnimator {
    /**
     * True between pause() and resume().
     */
    val isPaused: Boolean

    fun start()

    fun cancel()

    fun pause()

    fun resume()

    /**
     * Seeks to playTime; while paused, resume() continues from there.
     */
    fun setCurrentPlayTime(playTime: Long)

    /**
     * The listener hears a start when the animation starts and a cancel/end when it stops for
     * good, but nothing for pause() and resume().
     */
    fun addListener(listener: Animator.AnimatorListener)
}

package com.fentevik.motorcycle.widget.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Build

/**
 * Pause and resume without Animator.pause() (API 19): a subclass cancels the animator on pause,
 * keeping what it needs in [playTime], and restarts it from there on resume. The animator's own
 * events for that cancel and restart are not passed on, so the listeners of [addListener] see one
 * start and one cancel/end, as with a real pause.
 */
internal abstract class AnimatorV11<T : Animator>(protected var animator: T) : IAnimator {
    protected var paused = false
    protected var playTime = 0L

    private val listeners = mutableListOf<Animator.AnimatorListener>()

    /**
     * Listens on [animator]; a subclass that replaces the animator moves it to the new one.
     */
    protected val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // resume() restarts the animator while paused is still true.
            if (!paused) listeners.toList().forEach { it.onAnimationStart(animation) }
        }

        override fun onAnimationEnd(animation: Animator) {
            // pause() cancels the animator after setting paused.
            if (!paused) listeners.toList().forEach { it.onAnimationEnd(animation) }
        }

        override fun onAnimationCancel(animation: Animator) {
            if (!paused) listeners.toList().forEach { it.onAnimationCancel(animation) }
        }

        override fun onAnimationRepeat(animation: Animator) {
            listeners.toList().forEach { it.onAnimationRepeat(animation) }
        }
    }

    init {
        animator.addListener(animatorListener)
    }

    val isStarted: Boolean
        get() = animator.isStarted

    override val isPaused: Boolean
        get() = paused

    override fun start() {
        paused = false
        animator.start()
    }

    override fun cancel() {
        if (paused) {
            // The animator already stopped at pause(), so its own cancel would report nothing.
            paused = false
            listeners.toList().forEach {
                it.onAnimationCancel(animator)
                it.onAnimationEnd(animator)
            }
        } else {
            animator.cancel()
        }
    }

    override fun setCurrentPlayTime(playTime: Long) {
        when (val a = animator) {
            is ValueAnimator -> a.currentPlayTime = playTime
            is AnimatorSet -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) a.currentPlayTime = playTime
        }
    }

    override fun addListener(listener: Animator.AnimatorListener) {
        listeners += listener
    }
}

/*
 * Pauses a single ValueAnimator by cancelling it and saving its play time, then on resume restarts
 * it and seeks back to that time.
 */
package com.fentevik.motorcycle.widget.anim

import android.animation.ValueAnimator

internal class ValueAnimatorV11(animator: ValueAnimator) : AnimatorV11<ValueAnimator>(animator) {
    override fun pause() {
        if (!isStarted) return
        if (!paused) {
            paused = true
            playTime = animator.currentPlayTime
            animator.cancel()
        }
    }

    override fun resume() {
        if (paused) {
            animator.start()
            animator.currentPlayTime = playTime
            paused = false
        }
    }

    override fun setCurrentPlayTime(playTime: Long) {
        super.setCurrentPlayTime(playTime)
        // A seek while paused replaces the saved time, so resume continues from the new position.
        if (isPaused) {
            this.playTime = playTime
        }
    }
}

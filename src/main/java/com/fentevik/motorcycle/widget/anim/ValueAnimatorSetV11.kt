/*
 * Plays several ValueAnimators one after another in an AnimatorSet, and pauses by cancelling the
 * set and later rebuilding it. Pause records which child was running and how far it had played.
 * Resume builds a new set from that child onward. start rebuilds from the full array, so an
 * earlier pause has no effect on it.
 */
package com.fentevik.motorcycle.widget.anim

import android.animation.AnimatorSet
import android.animation.ValueAnimator

internal class ValueAnimatorSetV11(
    private val animators: Array<ValueAnimator>,
    private val animatorSetInit: (AnimatorSet) -> Unit = { }
) : AnimatorV11<AnimatorSet>(AnimatorSet()) {

    init {
        animatorSetInit(animator)
        animator.playSequentially(*animators)
    }

    // Moves the listener from the old set to the new one and reapplies animatorSetInit, so every
    // rebuilt set is configured like the first.
    private fun recreateAnimator(vararg animators: ValueAnimator) {
        animator.removeListener(animatorListener)
        animator = AnimatorSet().also { it.addListener(animatorListener) }
        animatorSetInit(animator)
        animator.playSequentially(*animators)
    }

    private var pauseIndex = 0

    override fun start() {
        recreateAnimator(*animators)
        super.start()
    }

    override fun pause() {
        if (!isStarted) return
        if (!paused) {
            paused = true
            // Inside this loop the name animator means the child, and this.animator means the set.
            animator.childAnimations.forEachIndexed { index, animator ->
                if (animator.isStarted) {
                    playTime = (animator as ValueAnimator).currentPlayTime
                    pauseIndex = index
                    this.animator.cancel()
                    return
                }
            }
            // No child has started yet (e.g. during a start delay); rebuild from the first child.
            playTime = 0
            pauseIndex = 0
            this.animator.cancel()
        }
    }

    override fun resume() {
        if (paused) {
            // Continue the sequence from the child that was running when paused
            val newChildList = animator.childAnimations.subList(
                pauseIndex,
                animator.childAnimations.size
            ).map { it as ValueAnimator }.toTypedArray()
            recreateAnimator(*newChildList)
            animator.start()
            // The seek happens after start. For example, if the set paused at 200 ms in child 1 of
            // 3, the new set holds children 1 and 2, and child 1 jumps to 200 ms.
            if (newChildList.isNotEmpty()) {
                (newChildList[0]).currentPlayTime = playTime
            }
            paused = false
        }
    }
}

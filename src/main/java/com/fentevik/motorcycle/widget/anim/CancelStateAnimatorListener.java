/*
 * Merges animation end and cancel into a single callback that says whether the run was cancelled;
 * Animator reports onAnimationCancel before onAnimationEnd, and the flag is reset at each start.
 */
package com.fentevik.motorcycle.widget.anim;

import android.animation.Animator;

public abstract class CancelStateAnimatorListener implements Animator.AnimatorListener {

    private boolean mCancelled;

    @Override
    public void onAnimationStart(Animator animation) {
        mCancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEndOrCancel(animation, mCancelled);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        mCancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * mCancelled is true only if onAnimationCancel ran since the last onAnimationStart.
     */
    public abstract void onAnimationEndOrCancel(Animator animation, boolean mCancelled);
}

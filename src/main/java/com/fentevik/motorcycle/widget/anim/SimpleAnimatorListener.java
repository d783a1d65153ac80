package com.fentevik.motorcycle.widget.anim;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener whose methods do nothing, so a user overrides only what it needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

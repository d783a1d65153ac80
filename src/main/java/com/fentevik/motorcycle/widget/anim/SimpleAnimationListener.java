package com.fentevik.motorcycle.widget.anim;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener whose methods do nothing, so a user overrides only what it needs.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

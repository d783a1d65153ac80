/*
 * Base class for pager panels that animate in and out whenever their visibility actually changes.
 * Each time, the panel gets an enter or exit animation while the root view plays the opposite one,
 * and each constructor gives the two protected animations 300 ms durations.
 */
package com.car.common.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.car.control.IPagerView;
import com.car.control.R;

public abstract class BaseCloudView extends IPagerView {
    Context context;

    /**
     * The fade goes from opaque to fully transparent; the slide starts one own height above its
     * place and ends in position.
     */
    protected AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
    protected TranslateAnimation slideAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);

    public BaseCloudView(Context ctx) {
        super(ctx);
        context = ctx;
        applyDurations();
    }

    public BaseCloudView(Context ctx, AttributeSet attr) {
        super(ctx, attr);
        context = ctx;
        applyDurations();
    }

    public BaseCloudView(Context ctx, AttributeSet atts, int dftStyle) {
        super(ctx, atts, dftStyle);
        context = ctx;
        applyDurations();
    }

    /**
     * Public, so subclasses or callers can reapply 300 ms to both animations.
     */
    public void applyDurations() {
        fadeAnimation.setDuration(300);
        slideAnimation.setDuration(300);
    }

    @Override
    public void setVisibility(int visibility) {
        // Setting the current value again returns early, so no animation is replayed.
        if (getVisibility() == visibility) {
            return;
        }
        super.setVisibility(visibility);
        View rootView = getRootView();
        if (rootView != null) {
            if (visibility == View.VISIBLE) {
                setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.cloudview_enter));
                rootView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.root_cloudview_exit));
            } else {
                setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.cloudview_exit));
                rootView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.root_cloudview_enter));
            }
        }
    }
}

/*
 * Animates a bottom panel and its background like a bottom sheet dialog whenever a
 * VisibilityAwareFrameLayout changes visibility: slide in and fade in on show, slide out and fade
 * out otherwise. On hiding, the layout is kept visible while the animation runs and set to GONE
 * only when the slide-out ends. The fade copies the slide's duration and interpolator, so both
 * move in step.
 */
package com.fentevik.motorcycle.widget.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.selrora.common.R;

import com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout;

public class MockBottomSheetDialogAnimationOnVisibilityChangedListener implements VisibilityAwareFrameLayout.OnVisibilityChangedListener {

    private View backgroundView;
    private View bottomView;

    public MockBottomSheetDialogAnimationOnVisibilityChangedListener(View backgroundView, View bottomView) {
        this.backgroundView = backgroundView;
        this.bottomView = bottomView;
    }

    @Override
    public void onVisibilityChanged(VisibilityAwareFrameLayout layout, int visibility) {
        Animation translate;
        Animation alpha;
        Context context = layout.getContext();

        // 应用动画
        if (visibility == View.VISIBLE) {
            translate = AnimationUtils.loadAnimation(context, R.anim.design_bottom_sheet_slide_in);
            alpha = new AlphaAnimation(0f, 1f);
        } else {
            // Without this the layout would disappear at once and the slide-out could not be seen.
            layout.setVisibilityInternal(View.VISIBLE);

            translate = AnimationUtils.loadAnimation(context, R.anim.design_bottom_sheet_slide_out);
            translate.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only at this point is the layout actually hidden.
                    layout.setVisibilityInternal(View.GONE);
                }
            });

            alpha = new AlphaAnimation(1f, 0f);
        }

        alpha.setDuration(translate.getDuration());
        alpha.setInterpolator(translate.getInterpolator());
        // The panel slides while the background only fades.
        bottomView.startAnimation(translate);
        backgroundView.startAnimation(alpha);
    }
}

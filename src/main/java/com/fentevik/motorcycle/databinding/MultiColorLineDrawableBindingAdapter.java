/*
 * Pushes a bound float array into a MultiColorLineDrawable found on a view. It looks first at an
 * ImageView's image and then at the view's background.
 */
package com.fentevik.motorcycle.databinding;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.fentevik.motorcycle.widget.drawable.MultiColorLineDrawable;

/**
 * Passes bound values to a MultiColorLineDrawable used as a view's image or background.
 */
public class MultiColorLineDrawableBindingAdapter {

    @BindingAdapter("android:values")
    public static void setValues(View view, float[] values) {

        MultiColorLineDrawable drawable = obtainDrawable(view);

        // With no such drawable or with a null array, nothing changes and only a warning is
        // logged.
        if (drawable == null || values == null) {
            Log.w("BindingAdapter", "view的背景未设置成MultiColorLineDrawable");
        } else {
            drawable.setValues(values);
        }
    }

    /**
     * Returns null when neither the image nor the background is a MultiColorLineDrawable.
     */
    private static MultiColorLineDrawable obtainDrawable(View view) {

        if (view instanceof ImageView) {
            if (((ImageView) view).getDrawable() instanceof MultiColorLineDrawable) {
                return (MultiColorLineDrawable) ((ImageView) view).getDrawable();
            }
        }

        if (view.getBackground() instanceof MultiColorLineDrawable) {
            return (MultiColorLineDrawable) view.getBackground();
        }

        return null;
    }
}

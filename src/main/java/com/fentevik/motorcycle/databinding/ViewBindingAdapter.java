/*
 * Static view helpers of the kind used by binding expressions: visibility from nullable flags,
 * gesture and touch-down handlers, size overrides, a background color that respects shaped
 * drawables, and a click listener set only when present. Each method acts on the view it is given
 * and keeps no state of its own.
 */
package com.fentevik.motorcycle.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

public class ViewBindingAdapter {
    /**
     * A null flag hides the view with GONE, the same as false.
     */
    public static void setVisibility(View view, @Nullable Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null flag leaves the view VISIBLE; only true makes it INVISIBLE, which keeps its space in
     * the layout.
     */
    public static void setInvisible(View view, @Nullable Boolean invisible) {
        view.setVisibility(invisible != null && invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setOnGestureListener(View view, @Nullable GestureDetector.SimpleOnGestureListener listener, Boolean longPressEnabled, Boolean doubleTapEnabled) {
        // With no listener the method returns before touching the view, so any earlier touch
        // listener stays.
        if (listener == null) {
            return;
        }
        // Null flags default to enabled: long press and double tap both work unless false is
        // passed.
        Boolean longPressEnabled1 = longPressEnabled != null ? longPressEnabled : true;
        Boolean doubleTapEnabled1 = doubleTapEnabled != null ? doubleTapEnabled : true;
        GestureDetectorCompat detector = new GestureDetectorCompat(view.getContext(), listener);
        detector.setIsLongpressEnabled(longPressEnabled1);
        detector.setOnDoubleTapListener(doubleTapEnabled1 ? listener : null);
        // Returning the detector's result consumes the events it handles; this replaces any other
        // touch listener on the view, including one set by setOnTouchDownAction.
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public static void setOnTouchDownAction(View view, @Nullable Runnable action) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && action != null) {
                action.run();
            }
            // Returning false lets the event go on to the view's own handling, so clicks still
            // work after the action runs.
            return false;
        });
    }

    public static void setHeight(View view, @Nullable Integer height, @Nullable Integer width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A null leaves that dimension unchanged; requestLayout then applies the changed params.
        if (height != null) {
            lp.height = height;
        }
        if (width != null) {
            lp.width = width;
        }
        view.requestLayout();
    }

    public static void setBackgroundSolidColor(View view, int color) {
        Drawable background = view.getBackground();
        // For a GradientDrawable only the fill color changes, keeping its shape and stroke; mutate
        // gives this view its own drawable state so other views sharing the resource keep their
        // color.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void setOnClickOnlyNonNull(View view, View.OnClickListener onClickListener) {
        // A null listener leaves any existing click listener in place instead of clearing it.
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }
}

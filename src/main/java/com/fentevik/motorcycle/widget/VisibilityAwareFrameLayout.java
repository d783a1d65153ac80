/*
 * A FrameLayout that reports visibility changes made through setVisibility to a single listener.
 * Reporting happens only when the value actually changes. While the listener runs, a further
 * change is applied but not reported, which stops recursion if the listener changes visibility
 * itself. setVisibilityInternal changes visibility without any report.
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VisibilityAwareFrameLayout extends FrameLayout {
    /**
     * True while the listener is running; nested changes see it and skip the report.
     */
    boolean mBroadcasting = false;
    private VisibilityAwareFrameLayout.OnVisibilityChangedListener mOnVisibilityChangedListener;

    public VisibilityAwareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public VisibilityAwareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityAwareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        if (oldVisibility != visibility) {
            if (mBroadcasting)
                return;
            mBroadcasting = true;
            if (mOnVisibilityChangedListener != null)
                mOnVisibilityChangedListener.onVisibilityChanged(this, visibility);
            mBroadcasting = false;
        }
    }

    /**
     * Changes visibility without notifying the listener.
     */
    public void setVisibilityInternal(int visibility) {
        super.setVisibility(visibility);
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener onVisibilityChangedListener) {
        this.mOnVisibilityChangedListener = onVisibilityChangedListener;
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(VisibilityAwareFrameLayout layout, int visibility);
    }
}

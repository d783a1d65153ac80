package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The frame a screen puts its list fragment into at run time. It lays out like a FrameLayout; the
 * type only marks in the layout that what the layout editor shows inside it is a preview.
 */
public class PreviewFrameLayout extends FrameLayout {
    public PreviewFrameLayout(@NonNull Context context) {
        super(context);
    }

    public PreviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

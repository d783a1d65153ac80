/*
 * Wraps an existing drawable in a ConstantState whose newDrawable hands back that same instance
 * rather than a new copy.
 */
package com.fentevik.motorcycle.widget.drawable;

import android.graphics.drawable.Drawable;

@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
public class EmptyConstantState extends Drawable.ConstantState {
    private Drawable mDrawable;

    public EmptyConstantState(Drawable drawable) {
        this.mDrawable = drawable;
    }

    @Override
    public Drawable newDrawable() {
        return mDrawable;
    }

    // Reports no configuration changes, so nothing is flagged for refresh.
    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}

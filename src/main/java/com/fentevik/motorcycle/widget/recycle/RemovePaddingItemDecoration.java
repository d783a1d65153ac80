/*
 * Cancels an item's own padding at the RecyclerView edges by giving it negative offsets equal to
 * that padding, horizontally, vertically or both, optionally only for CardView items.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * item放到RV中总有多出来的左右、上下padding，去除padding，主要用于卡片跟边缘有点空
 */
public class RemovePaddingItemDecoration extends RecyclerView.ItemDecoration{
    private boolean mHorizontal;
    private boolean mVertical;
    private boolean mOnlyForCardView = false;
    public RemovePaddingItemDecoration(boolean horizontal, boolean vertical) {
        this.mHorizontal = horizontal;
        this.mVertical = vertical;
    }

    /**
     * Returns this for chaining; false applies the offsets to every item.
     */
    public RemovePaddingItemDecoration setOnlyForCardView(boolean mOnlyForCardView) {
        this.mOnlyForCardView = mOnlyForCardView;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOnlyForCardView && !(view instanceof CardView)) {
            return;
        }
        if (mHorizontal) {
            // 去除item内部padding, item放到RV中总有多出来的左右、上下padding
            outRect.left = -view.getPaddingLeft();
            outRect.right = -view.getPaddingRight();
        }
        // Any axis whose flag is false keeps whatever outRect already holds.
        if (mVertical) {
            // 去除item内部padding, item放到RV中总有多出来的左右、上下padding
            outRect.top = -view.getPaddingTop();
            outRect.bottom = -view.getPaddingBottom();
        }
    }
}

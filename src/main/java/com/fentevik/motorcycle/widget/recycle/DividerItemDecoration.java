/*
 * Draws a drawable between the rows of a RecyclerView that uses a LinearLayoutManager, in either
 * orientation, with switches for the first, second, penultimate and last dividers. getItemOffsets
 * reserves space after each item that isShowAtEnd accepts and before position 0 when isShowAtStart
 * accepts. onDraw paints the drawable into that same space, so both rely on the same sizes and the
 * same two rules. The padding settings inset the divider across the scrolling axis, and a fully
 * transparent ColorDrawable keeps the spacing but is not painted. Other layout managers get
 * neither offsets nor drawing.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.common.util.ResourceId;
import cn.selrora.common.util.RunTimeAssert;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attributes read in this order; the indices passed to the TypedArray in the constructor
     * are positions in this array.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider,
            android.R.attr.dividerPadding,
            android.R.attr.dividerHeight,
            android.R.attr.showDividers
    };
    /**
     * Smallest divider thickness in pixels, used when the drawable reports a smaller minimum size.
     */
    private static final int DEFAULT_MIN_WIDTH_HEIGHT = 1;
    private Context mContext;
    private Drawable mDivider;
    /**
     * Set only for a ColorDrawable whose color is Color.TRANSPARENT; offsets are still applied, so
     * the gap stays.
     */
    private boolean mDontDraw;
    private int mPaddingStart;
    private int mPaddingEnd;
    private int mWidth;
    private int mHeight;
    /**
     * By default there is no divider before the first item or after the last, and there are
     * dividers after the second and penultimate items.
     */
    private boolean mShowFirstDivider = false;
    private boolean mShowSecondDivider = true;
    private boolean mShowPenultDivider = true;
    private boolean mShowLastDivider = false;

    /**
     * @param dividerResId R.resource.dividerId or -1
     * @see #DividerItemDecoration(Context)
     */
    public DividerItemDecoration(Context context, int dividerResId) {
        mContext = context;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // A valid resource id wins; otherwise the theme's listDivider drawable is used.
        if (ResourceId.isValid(dividerResId)) {
            mDivider = ContextCompat.getDrawable(context, dividerResId);
        } else {
            mDivider = a.getDrawable(0);
        }

        // dividerPadding sets both the start and end insets.
        mPaddingStart = mPaddingEnd = a.getDimensionPixelSize(1, 0);
        mWidth = mHeight = a.getDimensionPixelSize(2, DEFAULT_MIN_WIDTH_HEIGHT);

        int showDividers = a.getInt(3, 0);
        // Only the beginning and end flags of showDividers are read; the second and penultimate
        // switches keep their defaults.
        mShowFirstDivider = (showDividers & LinearLayoutCompat.SHOW_DIVIDER_BEGINNING) != 0;
        mShowLastDivider = (showDividers & LinearLayoutCompat.SHOW_DIVIDER_END) != 0;

        // Recycled before the null check, so the TypedArray is released even when the constructor
        // throws.
        a.recycle();

        if (mDivider == null) {
            throw new IllegalArgumentException("divider不能为null");
        }

        if (mDivider instanceof ColorDrawable) {
            mDontDraw = ((ColorDrawable) mDivider).getColor() == Color.TRANSPARENT;
        }

        // These replace the dividerHeight value read above: the thickness becomes the drawable's
        // minimum size, at least 1 pixel, until setHeight or setWidth changes it.
        mWidth = Math.max(mDivider.getMinimumWidth(), DEFAULT_MIN_WIDTH_HEIGHT);
        mHeight = Math.max(mDivider.getMinimumHeight(), DEFAULT_MIN_WIDTH_HEIGHT);
    }

    /**
     * @see #DividerItemDecoration(Context, int)
     */
    public DividerItemDecoration(Context context) {
        this(context, -1);
    }

    /**
     * 在开头的padding
     */
    public DividerItemDecoration setPaddingStart(int paddingStart) {
        mPaddingStart = paddingStart;
        return this;
    }

    /**
     * 在结尾的padding
     */
    public DividerItemDecoration setPaddingEnd(int paddingEnd) {
        mPaddingEnd = paddingEnd;
        return this;
    }

    /**
     * orientation == RecyclerView.VERTICAL 时有效
     */
    public DividerItemDecoration setHeightResId(int heightResId) {
        return setHeight(mContext.getResources().getDimensionPixelSize(heightResId));
    }

    /**
     * orientation == RecyclerView.VERTICAL 时有效
     */
    public DividerItemDecoration setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * orientation == RecyclerView.HORIZONTAL 时有效
     */
    public DividerItemDecoration setWidth(int width) {
        mWidth = width;
        return this;
    }

    public DividerItemDecoration setShowFirstDivider(boolean showFirstDivider) {
        mShowFirstDivider = showFirstDivider;
        return this;
    }

    public DividerItemDecoration setShowLastDivider(boolean showEndDivider) {
        mShowLastDivider = showEndDivider;
        return this;
    }

    public DividerItemDecoration setShowPenultDivider(boolean showPenultDivider) {
        mShowPenultDivider = showPenultDivider;
        return this;
    }

    public DividerItemDecoration setShowSecondDivider(boolean showSecondDivider) {
        mShowSecondDivider = showSecondDivider;
        return this;
    }

    public DividerItemDecoration setShowDivider(boolean showFirstDivider, boolean showSecondDivider,
            boolean showPenultDivider, boolean showLastDivider) {
        mShowFirstDivider = showFirstDivider;
        mShowSecondDivider = showSecondDivider;
        mShowPenultDivider = showPenultDivider;
        mShowLastDivider = showLastDivider;
        return this;
    }

    public DividerItemDecoration setShowDivider(boolean[] value) {
        // The four values are, in order: first, second, penultimate and last.
        RunTimeAssert.assertTrue(value.length == 4);
        return setShowDivider(value[0], value[1], value[2], value[3]);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        int itemCount = parent.getAdapter().getItemCount();
        int pos = parent.getChildLayoutPosition(view);

        boolean showAtStart = isShowAtStart(pos);
        boolean showAtEnd = isShowAtEnd(pos, itemCount);

        if (orientation == RecyclerView.VERTICAL) {
            // Vertical lists reserve space above and below the item; horizontal lists reserve it
            // to the left and right.
            outRect.set(0, showAtStart ? mHeight : 0, 0, showAtEnd ? mHeight : 0);
        } else {
            outRect.set(showAtStart ? mWidth : 0, 0, showAtEnd ? mWidth : 0, 0);
        }
    }

    private boolean isShowAtStart(int pos) {
        // Only position 0 can have a divider before it.
        return pos == 0 && mShowFirstDivider;
    }

    private boolean isShowAtEnd(int pos, int itemCount) {
        // True unless one of the disabled switches matches this position. With 5 items and the
        // defaults, positions 0 to 3 get a divider after them and 4 does not; with
        // setShowSecondDivider(false), position 1 loses it too. With 3 items, position 1 is both
        // second and penultimate, so turning off either switch removes its divider.
        return !((pos == itemCount - 1) && !mShowLastDivider
                || (pos == 1) && !mShowSecondDivider
                || pos == itemCount - 2 && !mShowPenultDivider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Returning here leaves the reserved space empty.
        if (mDontDraw) {
            return;
        }

        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        // The divider spans the list width minus the list's own padding and the start and end
        // insets.
        final int left = parent.getPaddingLeft() + mPaddingStart;
        final int right = parent.getWidth() - parent.getPaddingRight() - mPaddingEnd;

        int itemCount = parent.getAdapter().getItemCount();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            int pos = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (isShowAtEnd(pos, itemCount)) {
                // Placed just below the child's bottom margin and shifted by its translation, so
                // the divider follows the item while it animates.
                final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                final int bottom = top + mHeight;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }

            if (isShowAtStart(pos)) {
                // The start divider ends at the top margin of position 0 and extends upward by
                // mHeight.
                final int bottom = child.getTop() - params.topMargin + Math.round(ViewCompat.getTranslationY(child));
                final int top = bottom - mHeight;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // In horizontal lists the start and end insets apply to the top and bottom.
        final int top = parent.getPaddingTop() + mPaddingStart;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingEnd;

        int itemCount = parent.getAdapter().getItemCount();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            int pos = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (isShowAtEnd(pos, itemCount)) {
                // Mirrors the vertical case along the x axis, using the right margin and the
                // translation on x.
                final int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
                final int right = left + mWidth;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }

            if (isShowAtStart(pos)) {
                final int right = child.getLeft() - params.leftMargin + Math.round(ViewCompat.getTranslationX(child));
                final int left = right - mWidth;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }
}

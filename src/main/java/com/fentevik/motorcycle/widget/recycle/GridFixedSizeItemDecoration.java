/*
 * Spreads the space left over by fixed-size items evenly around them in a GridLayoutManager grid.
 * getItemOffsets works out each item's row and column from its layout position, divides the free
 * width or height by the number of gaps, and passes the result to the static offset helpers of
 * GridSpacingItemDecoration. A zero item width or height leaves that axis untouched.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item固定宽高, 计算item之间的水平间距和竖直间距
 */
public class GridFixedSizeItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Rounds the float sizes to whole pixels and uses one edge flag for both axes.
     */
    public static GridFixedSizeItemDecoration create(float itemWidth, float itemHeight, boolean includeEdge) {
        return new GridFixedSizeItemDecoration(Math.round(itemWidth),
                Math.round(itemHeight),
                includeEdge,
                includeEdge);
    }

    private int mItemWidth;
    private int mItemHeight;
    private boolean mIncludeHorizontalEdge;
    private boolean mIncludeVerticalEdge;

    public GridFixedSizeItemDecoration(int itemWidth,
                                       int itemHeight,
                                       boolean includeHorizontalEdge,
                                       boolean includeVerticalEdge) {
        mItemWidth = itemWidth;
        mItemHeight = itemHeight;
        mIncludeHorizontalEdge = includeHorizontalEdge;
        mIncludeVerticalEdge = includeVerticalEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With any other layout manager, outRect is returned unchanged.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildLayoutPosition(view);
        int row = position / spanCount;
        int column = position % spanCount;

        if (mItemWidth != 0) {
            // Free width is divided by spanCount+1 gaps with edges or spanCount-1 without, e.g.
            // width 1000, no padding, 4 items of 200 and edges give 200/5 = 40 px per gap.
            GridSpacingItemDecoration.computeHorizontalOffsets(outRect,
                    column,
                    spanCount,
                    spacing(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - mItemWidth * spanCount, spanCount + (mIncludeHorizontalEdge ? 1 : -1)),
                    0,
                    mIncludeHorizontalEdge);
        }

        if (mItemHeight != 0) {
            // The row count is the adapter's total item count rounded up, e.g. 10 items in 3
            // columns give 4 rows; only row 0 is flagged as the first line.
            int rowCount = (int) Math.ceil((parent.getAdapter().getItemCount() * 1.0) / spanCount);
            GridSpacingItemDecoration.computeVerticalOffsets(outRect,
                    row == 0,
                    spacing(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() - mItemHeight * rowCount, rowCount + (mIncludeVerticalEdge ? 1 : -1)),
                    0,
                    mIncludeVerticalEdge);
        }
    }

    /**
     * Zero gaps, as with one column and no edges, gives zero spacing instead of dividing by zero.
     */
    private static int spacing(int freeSpace, int gaps) {
        return gaps > 0 ? freeSpace / gaps : 0;
    }
}

/*
 * Gives grid items offsets so that the gaps between columns and rows equal a fixed pixel spacing,
 * optionally with the same gap at the outer edges. getItemOffsets finds the item's column index,
 * the number of columns in its row and whether it is in the first row, using the span mode set by
 * setSpanMode. It then passes these values to computeHorizontalOffsets and computeVerticalOffsets.
 * GridFixedSizeItemDecoration also calls these static helpers, with a spacing it derives from free
 * space.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.log.L;
import cn.selrora.log.Logger;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final Logger logger = L.withTag("GridSpacingItemDecoration");

    public static final int MODE_FIXED = 0;              // 固定模式, 忽略ItemSpanSize和getSpanGroupIndex
    public static final int MODE_FIXED_OR_SINGLE_LINE = 1;  // 固定模式或者占一整行
    public static final int MODE_COMPLEX = 2;               // 使用ItemSpanSize和getSpanGroupIndex, 复杂模式

    public static GridSpacingItemDecoration create(float itemWidth, float itemHeight, boolean includeEdge) {
        return create(itemWidth, itemHeight, includeEdge, includeEdge);
    }

    public static GridSpacingItemDecoration create(float itemWidth, float itemHeight, boolean includeHorizontalEdge, boolean includeVerticalEdge) {
        return new GridSpacingItemDecoration(Math.round(itemWidth),
                Math.round(itemHeight),
                includeHorizontalEdge,
                includeVerticalEdge);
    }

    /**
     * Older form of the horizontal split without the offsetLeft shift; with edges it gives the
     * same result, e.g. space 40, 4 columns, position 1: left 40-10=30, right 80/4=20.
     */
    @Deprecated
    public static void getItemHorizontalOffsets(@NonNull Rect outRect, int position, int spanCount, int space, boolean includeEdge) {
        if (includeEdge) {
            outRect.left = space - position * space / spanCount;
            outRect.right = (position + 1) * space / spanCount;
        } else {
            outRect.left = position * space / spanCount;
            outRect.right = space - (position + 1) * space / spanCount;
        }
    }

    /**
     * Splits the total gap width so every column loses the same width: each item gives up a share
     * of (gaps*spacing)/spanCount, and its left part moves by position*(spacing-share). E.g.
     * spacing 40, 4 columns, edges: share 50, lefts 40,30,20,10 and rights 10,20,30,40, so each
     * neighbour pair's right+left is 40.
     */
    public static void computeHorizontalOffsets(@NonNull Rect outRect,
                                                int position,
                                                int spanCount,
                                                int spacing,
                                                int offsetLeft,
                                                boolean includeEdge) {
        // The two offsetLeft*2 terms cancel in the per-position step, so offsetLeft ends up
        // lowering both the left and the right offset by offsetLeft.
        int itemWidth = spacing - offsetLeft * 2;
        int itemSpaceWidth = (includeEdge ? spanCount + 1 : spanCount - 1) * spacing / spanCount - offsetLeft * 2;

        outRect.left = (includeEdge ? spacing - offsetLeft : -offsetLeft) + position * (itemWidth - itemSpaceWidth);
        outRect.right = itemSpaceWidth - outRect.left;
    }

    public static void computeVerticalOffsets(@NonNull Rect outRect,
                                              boolean isFirstLine,
                                              int spacing,
                                              int offsetTop,
                                              boolean includeEdge) {
        // Starts from zero so that values already in outRect are not added to.
        outRect.top = outRect.bottom = 0;
        outRect.top -= offsetTop;
        outRect.bottom -= offsetTop;
        // With edges, the first row also gets top spacing and every row gets bottom spacing;
        // without edges, only rows after the first get top spacing, so neither outer edge is
        // spaced.
        if (includeEdge) {
            if (isFirstLine) {
                outRect.top += spacing;
            }
            outRect.bottom += spacing;
        } else {
            if (!isFirstLine) {
                outRect.top += spacing;
            }
        }
    }

    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private boolean mIncludeHorizontalEdge;
    private boolean mIncludeVerticalEdge;
    private int mSpanMode;

    public GridSpacingItemDecoration(int horizontalSpacing,
                                     int verticalSpacing,
                                     boolean includeHorizontalEdge,
                                     boolean includeVerticalEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeHorizontalEdge = includeHorizontalEdge;
        mIncludeVerticalEdge = includeVerticalEdge;
    }

    /**
     * Returns this for chaining; the default 0 is MODE_FIXED, and any value other than MODE_FIXED
     * or MODE_FIXED_OR_SINGLE_LINE takes the complex path.
     */
    public GridSpacingItemDecoration setSpanMode(int mode) {
        mSpanMode = mode;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int layoutPosition, adapterPosition,
                spanCount, spanIndex, spanGroupIndex, spanSize;
        boolean isFirstSpanGroup;
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        spanCount = layoutManager.getSpanCount();
        layoutPosition = parent.getChildLayoutPosition(view);
        adapterPosition = parent.getChildAdapterPosition(view);

        // Fixed mode treats every item as one span, so row and column follow from the layout
        // position alone, e.g. position 9 in 4 columns is row 2, column 1.
        if (mSpanMode == MODE_FIXED) {
            spanGroupIndex = layoutPosition / spanCount;
            spanIndex = layoutPosition % spanCount;
            isFirstSpanGroup = (spanGroupIndex == 0);
        } else {
            // When the adapter position is unknown, the layout position is used only if the
            // adapter reports the same view type there; otherwise offsets are skipped and outRect
            // stays as passed in.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (layoutPosition >= 0
                        && layoutPosition < adapter.getItemCount()
                        && layoutManager.getItemViewType(view) == adapter.getItemViewType(layoutPosition)) {
                    logger.w("adapterPosition=-1, 用layoutPosition(%s)可以从adapter中取到和view相同的type, 使用layoutPosition作为position", layoutPosition);
                    adapterPosition = layoutPosition;
                } else {
                    logger.w("adapterPosition=-1, 跳过计算getItemOffsets");
                    return;
                }
            }
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int positionIndex = adapterPosition;
            // Only the first spanCount positions can be in group 0, so later positions skip the
            // lookup.
            isFirstSpanGroup = positionIndex < spanCount
                    && spanSizeLookup.getSpanGroupIndex(positionIndex, spanCount) == 0;
            spanSize = spanSizeLookup.getSpanSize(positionIndex);
            // Complex mode counts the items in this row by walking outward while span indices keep
            // falling backward and rising forward; the row is then treated as that many equal
            // columns, with this item's place among them as its index.
            if (mSpanMode != MODE_FIXED_OR_SINGLE_LINE) {
                int currentSpanIndex = spanSizeLookup.getSpanIndex(positionIndex, spanCount);
                // 在同组中的序号, 等于前面同组Item的个数
                spanIndex = 0;
                // spanIndex向前搜索同组的Item, spanIndex只会减小
                for (int position = positionIndex - 1, lastSpanIndex = currentSpanIndex;
                     position >= 0; position--) {
                    int spanIndex2 = spanSizeLookup.getSpanIndex(position, spanCount);
                    if (spanIndex2 >= lastSpanIndex) {
                        break;
                    }
                    spanIndex++;
                    spanSize += spanSizeLookup.getSpanSize(position);
                    lastSpanIndex = spanIndex2;
                }
                // E.g. 4 spans with sizes 2,1,1 in one row: for the third item the backward walk
                // finds 2 items and a total span of 4, so count is 3 and the item becomes column 2
                // of 3.
                int count = spanIndex + 1;
                for (int position = positionIndex + 1, lastSpanIndex = currentSpanIndex;
                     position < layoutManager.getItemCount(); position++) {
                    int spanIndex2 = spanSizeLookup.getSpanIndex(position, spanCount);
                    if (spanIndex2 <= lastSpanIndex) {
                        break;
                    }
                    count++;
                    spanSize += spanSizeLookup.getSpanSize(position);
                    lastSpanIndex = spanIndex2;
                }
                if (spanSize < spanCount) {
                    // 部分span没有Item占用, 就把count增加占位的span数
                    count += spanCount - spanSize;
                }
                spanCount = count;
            } else if (spanSize == spanCount) {
                spanIndex = 0;
                spanCount = 1;
            } else {
                spanIndex = spanSizeLookup.getSpanIndex(positionIndex, spanCount);
            }
        }

        // A zero spacing leaves that axis of outRect untouched.
        if (mHorizontalSpacing != 0) {
            computeHorizontalOffsets(outRect,
                    spanIndex,
                    spanCount,
                    mHorizontalSpacing,
                    0,
                    mIncludeHorizontalEdge);
        }
        if (mVerticalSpacing != 0) {
            computeVerticalOffsets(outRect,
                    isFirstSpanGroup,
                    mVerticalSpacing,
                    0,
                    mIncludeVerticalEdge);
        }
    }

}

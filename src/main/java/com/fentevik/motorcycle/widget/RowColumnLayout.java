/*
 * Divides its own measured size, less padding, into equal cells and gives each visible child one
 * cell in child order. onMeasure and onLayout walk the children with the same GONE rule and the
 * same counter, so a child is laid out in the cell it was measured for. The setters only clamp the
 * count and request a new layout.
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Grid of rowCount × columnCount equal cells. Children that are not GONE fill the cells in order,
 * row by row; children beyond the last cell are measured to 0 and not laid out.
 */
public class RowColumnLayout extends ViewGroup {
    private int mRowCount = 1;
    private int mColumnCount = 1;

    public RowColumnLayout(@NonNull Context context) {
        super(context);
    }

    public RowColumnLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RowColumnLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getRowCount() {
        return mRowCount;
    }

    /**
     * Values below 1 count as 1.
     */
    public void setRowCount(int rowCount) {
        // Clamping keeps the divisions in getCellWidth and getCellHeight away from zero.
        rowCount = Math.max(1, rowCount);
        if (mRowCount != rowCount) {
            mRowCount = rowCount;
            requestLayout();
        }
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    public void setColumnCount(int columnCount) {
        columnCount = Math.max(1, columnCount);
        if (mColumnCount != columnCount) {
            mColumnCount = columnCount;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the specs alone, not from the children: for EXACTLY and AT_MOST it
        // is the spec size, so wrap_content fills all the space offered.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // The cell sizes read the measured size, so they must come after setMeasuredDimension.
        int cellWidth = getCellWidth();
        int cellHeight = getCellHeight();
        // With 2 rows and 3 columns max is 6, so a seventh visible child gets a 0×0 spec.
        int max = mRowCount * mColumnCount;
        int cell = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            boolean inGrid = cell < max;
            child.measure(MeasureSpec.makeMeasureSpec(inGrid ? cellWidth : 0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(inGrid ? cellHeight : 0, MeasureSpec.EXACTLY));
            cell++;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getCellWidth();
        int cellHeight = getCellHeight();
        int max = mRowCount * mColumnCount;
        int cell = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (cell < max) {
                // With 3 columns, cell 4 sits at column 4 % 3 = 1 and row 4 / 3 = 1.
                int left = getPaddingLeft() + (cell % mColumnCount) * cellWidth;
                int top = getPaddingTop() + (cell / mColumnCount) * cellHeight;
                child.layout(left, top, left + cellWidth, top + cellHeight);
            } else {
                // Overflow children get empty bounds so that no earlier position keeps them on
                // screen.
                child.layout(0, 0, 0, 0);
            }
            cell++;
        }
    }

    private int getCellWidth() {
        // Integer division drops the remainder: 100 px over 3 columns gives 33 px cells and leaves
        // 1 px unused on the right.
        return Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / mColumnCount;
    }

    private int getCellHeight() {
        return Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / mRowCount;
    }
}

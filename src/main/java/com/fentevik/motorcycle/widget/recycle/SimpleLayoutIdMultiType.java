/*
 * Gives every position the same item type, the layout id passed in, so every item is shown with
 * that one layout.
 */
package com.fentevik.motorcycle.widget.recycle;

import java.util.List;

/**
 * 最简单的MultiType实现
 */
public class SimpleLayoutIdMultiType<T> extends LayoutIdMultiType<T> {
    private int mLayoutId;

    public SimpleLayoutIdMultiType(int layoutId) {
        super();

        mLayoutId = layoutId;
    }

    @Override
    public int getItemType(List<T> items, int position) {
        return mLayoutId;
    }
}

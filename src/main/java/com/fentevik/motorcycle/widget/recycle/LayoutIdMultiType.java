/*
 * Base MultiType whose subclasses only choose the item type, which is used directly as the layout
 * resource id and is bound to BR.item with no extra variables.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.util.SparseArray;

import cn.selrora.common.BR;

import java.util.List;

public abstract class LayoutIdMultiType<T> implements MultiType<T> {

    @Override
    public abstract int getItemType(List<T> data, int position);

    @Override
    public int getLayoutId(int itemType) {
        return itemType;
    }

    @Override
    public int getVariableId(int itemType) {
        return BR.item;
    }

    @Override
    public SparseArray<Object> getExtraVariables(int itemType) {
        return null;
    }
}

/*
 * Funnels all four range callbacks of an ObservableList listener into one abstract
 * onChanged(list), dropping the positions and counts, so a subclass just re-reads the whole list
 * after any change.
 */
package com.fentevik.motorcycle.databinding;

import androidx.databinding.ObservableList;

/**
 * 使用此抽象类简化 OnListChangedCallback 的使用
 */
public abstract class SimpleOnListChangedCallback<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {
    @Override
    public void onItemRangeChanged(T list, int positionStart, int itemCount) {
        onChanged(list);
    }

    @Override
    public void onItemRangeInserted(T list, int positionStart, int itemCount) {
        onChanged(list);
    }

    @Override
    public void onItemRangeMoved(T list, int fromPosition, int toPosition, int itemCount) {
        onChanged(list);
    }

    @Override
    public void onItemRangeRemoved(T list, int positionStart, int itemCount) {
        onChanged(list);
    }

    /**
     * This is the only method subclasses implement, and it also receives the whole-list change
     * event from ObservableList.
     */
    @Override
    public abstract void onChanged(T list);
}

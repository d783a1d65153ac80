/*
 * Adapts a pair of lists and an item-level DiffUtil.ItemCallback into the position-based
 * DiffUtil.Callback. Each position is looked up in the old or new list and the pair of items is
 * passed to the item callback. Without an explicit callback, SimpleItemCallback is used: items
 * match by equals(), and matched items always count as unchanged.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback<T> extends DiffUtil.Callback {
    private List<T> mOldList;
    private List<T> mNewList;
    private DiffUtil.ItemCallback<T> mItemCallback;

    /**
     * Uses SimpleItemCallback, so only inserts, removes and moves are reported, never content
     * changes.
     */
    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this(oldList, newList, new SimpleItemCallback<>());
    }

    public ListDiffCallback(List<T> oldList, List<T> newList, DiffUtil.ItemCallback<T> itemCallback) {
        mOldList = oldList;
        mNewList = newList;
        mItemCallback = itemCallback;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mItemCallback.areItemsTheSame(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mItemCallback.areContentsTheSame(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Delegates as well. DiffUtil.ItemCallback's default getChangePayload returns null.
        return mItemCallback.getChangePayload(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    /**
     * Identity comes from equals(), so element types need a meaningful equals. A null element in
     * the old list would throw a NullPointerException here.
     */
    public static class SimpleItemCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            // Always returning true means a matched item never triggers a change update, even if
            // its fields differ.
            return true;
        }
    }
}

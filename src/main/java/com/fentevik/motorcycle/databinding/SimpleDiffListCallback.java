/*
 * Diff callback that matches items by Objects.equals and treats every matched pair as having
 * unchanged contents, so equal items never count as updated.
 */
package com.fentevik.motorcycle.databinding;

import java8.util.Objects;

public class SimpleDiffListCallback implements DiffObservableList.Callback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}

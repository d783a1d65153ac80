package com.fentevik.motorcycle.ui.base;

import androidx.databinding.ObservableArrayList;

import java.util.List;

/**
 * Loads a list and puts it into {@link #list}, replacing what was there; noData follows whether
 * that list is empty. The target list may be shared, e.g. with a LoadMoreListViewModel that
 * appends to it.
 */
public abstract class ListLoadViewModel<T> extends HoldDataLoadViewModel<List<T>> {
    public final List<T> list;

    public ListLoadViewModel() {
        this(new ObservableArrayList<>());
    }

    public ListLoadViewModel(List<T> target) {
        list = target;
    }

    @Override
    protected void onSuccess(List<T> data) {
        super.onSuccess(data);
        if (data != list) {
            list.clear();
            list.addAll(data);
        }
    }

    @Override
    protected boolean isNoData(List<T> data) {
        return list.isEmpty();
    }
}

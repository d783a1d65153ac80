package com.fentevik.motorcycle.ui.base;

import androidx.databinding.ObservableBoolean;

import java.util.List;

/**
 * Loads the next page and appends it to the target list. noMore is set by the owner when the end
 * is reached (and cleared on a refresh); while it is set, loadDataIfNeed does nothing.
 */
public abstract class LoadMoreListViewModel<T> extends LoadViewModel<List<T>> {
    public final ObservableBoolean noMore = new ObservableBoolean(false);
    private final List<T> mList;

    public LoadMoreListViewModel(List<T> target) {
        mList = target;
    }

    @Override
    public void loadDataIfNeed() {
        if (!noMore.get()) {
            super.loadDataIfNeed();
        }
    }

    @Override
    protected void onSuccess(List<T> data) {
        mList.addAll(data);
    }
}

package com.fentevik.motorcycle.ui.base;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

/**
 * A pull-to-refresh list (see PtrListBindingUtil): refreshVm reloads {@link #list}, and the
 * optional loadMoreVm appends the next page to it. Subclasses assign both, built on list.
 */
public abstract class PtrListViewModel<T> extends BaseViewModel {
    public final ObservableList<T> list = new ObservableArrayList<>();
    public ListLoadViewModel<T> refreshVm;
    @Nullable
    public LoadMoreListViewModel<T> loadMoreVm;

    /**
     * Drops the loads still running.
     */
    public void onDestroy() {
        if (refreshVm != null) {
            refreshVm.dispose();
        }
        if (loadMoreVm != null) {
            loadMoreVm.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }
}

/*
 * Base for pull-to-refresh lists that load in fixed-size pages. The refresh and load-more view
 * models both write into the shared list and ask the subclass's createLoadDataObservable for data,
 * passing false for a refresh and true for a load-more.
 */
package com.fentevik.motorcycle.ui.snapshot;

import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.LoadMoreListViewModel;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;

import io.reactivex.Observable;

import java.util.List;

public abstract class BySizePtrListViewModel<T> extends PtrListViewModel<T> {
    protected final int mMaxSize;

    public BySizePtrListViewModel(int maxSize) {
        mMaxSize = maxSize;
        refreshVm = new ListLoadViewModel<T>(list) {
            @Override
            protected Observable<List<T>> createLoadDataObservable() {
                return BySizePtrListViewModel.this.createLoadDataObservable(false);
            }

            @Override
            protected void onSuccess(List<T> data) {
                super.onSuccess(data);
                // A page shorter than mMaxSize ends paging. With mMaxSize 6, a page of 4 sets
                // noMore, while a full page of 6 leaves it false; one more load then runs, and an
                // empty result stops it.
                loadMoreVm.noMore.set(data.size() < mMaxSize);
            }
        };
        loadMoreVm = new LoadMoreListViewModel<T>(list) {
            @Override
            protected Observable<List<T>> createLoadDataObservable() {
                return BySizePtrListViewModel.this.createLoadDataObservable(true);
            }

            @Override
            protected void onSuccess(List<T> data) {
                super.onSuccess(data);
                loadMoreVm.noMore.set(data.size() < mMaxSize);
            }
        };
    }

    protected abstract Observable<List<T>> createLoadDataObservable(boolean loadMore);
}

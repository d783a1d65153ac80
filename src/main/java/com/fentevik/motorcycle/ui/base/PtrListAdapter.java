/*
 * Extends the binding adapter so that binding the last position asks an attached load-more view
 * model to fetch more data. Without a view model set, binding behaves exactly as in the base
 * adapter.
 */
package com.fentevik.motorcycle.ui.base;

import com.fentevik.motorcycle.widget.recycle.BindingViewHolder;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

public class PtrListAdapter<DATA> extends SimpleBindingAdapter<DATA> {

    private LoadMoreListViewModel<DATA> mLoadMoreVm;

    public PtrListAdapter(int layoutRes) {
        super(layoutRes);
    }

    public void setLoadMoreVm(LoadMoreListViewModel<DATA> vm) {
        mLoadMoreVm = vm;
    }

    @Override
    public void onBindViewHolderImpl(BindingViewHolder holder, int position) {
        super.onBindViewHolderImpl(holder, position);
        if (mLoadMoreVm != null) {
            // The last position is getItemCountImpl() minus one, so with a count of 20 only
            // binding position 19 calls loadDataIfNeed.
            if (position == getItemCountImpl() - 1) {
                mLoadMoreVm.loadDataIfNeed();
            }
        }
    }
}

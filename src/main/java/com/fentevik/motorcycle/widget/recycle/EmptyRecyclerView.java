/*
 * Shows a separate empty view instead of the list whenever the adapter has no rows. In setAdapter
 * an observer moves from the old adapter to the new one. Every full change, insert or removal then
 * reruns checkIfEmpty, which gives this view and the empty view opposite visibilities.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    private View mEmptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter stops it from changing visibility after it has been
        // replaced.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }

        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }

        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Does nothing until both an empty view and an adapter are set; both setters run this
        // check, so either call order works.
        if (mEmptyView != null && getAdapter() != null) {
            boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    // 数据变化、插入、删除时检查是否为空
    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        // Range changes and moves are not handled here; they leave the item count unchanged.
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    @Override
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        super.addOnItemTouchListener(listener);
    }
}

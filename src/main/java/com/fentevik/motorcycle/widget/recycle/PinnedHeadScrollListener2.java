/*
 * Pins a copy of the header for the section at the top of a RecyclerView, without needing a
 * LinearLayoutManager or view tags. The first child whose top is below the list's top edge marks
 * the first row that starts inside the list. The nearest earlier item of the header type is bound
 * into a holder that is created in the container when first needed, and the copy is hidden when no
 * such item exists. Header-type children near the top then push the copy up.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeadScrollListener2 extends RecyclerView.OnScrollListener {
    private ViewGroup mContainerLayout;
    private int mViewType;

    private RecyclerView.ViewHolder mHeadHolder;

    public PinnedHeadScrollListener2(@NonNull ViewGroup containerLayout, int viewType) {
        mContainerLayout = containerLayout;
        mViewType = viewType;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Turns off the adapter's rebind optimization flag before binding into the holder that
        // sits outside the list.
        if (adapter instanceof SimpleBindingAdapter) {
            SimpleBindingAdapter simpleBindingAdapter = (SimpleBindingAdapter) adapter;
            if (simpleBindingAdapter.isRebindOptimize()) {
                simpleBindingAdapter.setRebindOptimize(false);
            }
        }

        if (mHeadHolder == null) {
            mHeadHolder = adapter.onCreateViewHolder(mContainerLayout, mViewType);
            mContainerLayout.addView(mHeadHolder.itemView);
            mContainerLayout.post(() -> mHeadHolder.itemView.requestLayout());
        }

        int headPosition = -1;
        int count = recyclerView.getChildCount();
        // An unknown adapter position of -1 counts as not found, and so does position 0, because
        // the backward search then has nothing to scan.
        for (int i = 0; i < count; i++) {
            View childView = recyclerView.getChildAt(i);
            if (childView.getTop() > 0) {
                headPosition = recyclerView.getChildAdapterPosition(childView);
                break;
            }
        }

        int position = -1;
        if (headPosition != -1) {
            for (int i = headPosition - 1; i >= 0; i--) {
                if (adapter.getItemViewType(i) == mViewType) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1) {
            mHeadHolder.itemView.setVisibility(View.VISIBLE);
            adapter.onBindViewHolder(mHeadHolder, position);
        } else {
            mHeadHolder.itemView.setVisibility(View.GONE);
            return;
        }
        int offsetY = 0;
        // Before the holder's first layout its height is 0, so no push applies; e.g. a height of
        // 100 and a header child with top 30 give translationY -70.
        int headHeight = mHeadHolder.itemView.getHeight();
        for (int i = 0; i < count; i++) {
            View childView = recyclerView.getChildAt(i);
            if (layoutManager.getItemViewType(childView) == mViewType) {
                int iOffsetY = childView.getTop();
                if (iOffsetY > 0 && iOffsetY <= headHeight) { // next head pushes the pinned head up
                    offsetY = iOffsetY - headHeight;
                    break;
                }
            }
        }
        mHeadHolder.itemView.setTranslationY(offsetY);
    }

}

/*
 * Keeps a copy of one header view type pinned over a RecyclerView that uses a LinearLayoutManager.
 * On each scroll it creates a header holder through the adapter inside the given container if none
 * exists yet. It rebinds that holder to a header-type item found among the visible positions and
 * hides it when none is found. It then shifts the pinned copy upward while a child tagged
 * show_head comes up from below, so the next header seems to push it off.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.L;

public class PinnedHeadScrollListener extends RecyclerView.OnScrollListener {
    private ViewGroup mContainerLayout;
    private int mViewType;

    private RecyclerView.ViewHolder mHeadHolder;

    public PinnedHeadScrollListener(@NonNull ViewGroup containerLayout, int viewType) {
        mContainerLayout = containerLayout;
        mViewType = viewType;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // The holder is created only on the first scroll, with the container as its parent;
        // requestLayout is posted to run after the current pass.
        if (mHeadHolder == null) {
            mHeadHolder = adapter.onCreateViewHolder(mContainerLayout, mViewType);
            mHeadHolder.itemView.setTag(R.id.only_show_head, true);
            mContainerLayout.addView(mHeadHolder.itemView);
            mContainerLayout.post(() -> mHeadHolder.itemView.requestLayout());
        }

        int position = -1;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        // Scans from the first visible position up to, but not including, the last, and takes the
        // first item of the header type.
        for (int i = first; i < last; i++) {
            if (adapter.getItemViewType(i) == mViewType) {
                position = i;
                break;
            }
        }
        L.d("PinnedHeadScrollListener", "position: %s", position);
        if (position != -1) {
            mHeadHolder.itemView.setVisibility(View.VISIBLE);
            adapter.onBindViewHolder(mHeadHolder, position);
        } else {
            mHeadHolder.itemView.setVisibility(View.GONE);
            return;
        }
        int offsetY = 0;
        int count = recyclerView.getChildCount();
        int headHeight = mHeadHolder.itemView.getHeight();
        for (int i = 0; i < count; i++) {
            View childView = recyclerView.getChildAt(i);
            if (Boolean.TRUE.equals(childView.getTag(R.id.show_head))) {
                int iOffsetY = childView.getTop();
                // E.g. a pinned height of 100 and a next header top of 40 give translationY -60;
                // if no child is in range, it goes back to 0.
                if (iOffsetY > 0 && iOffsetY <= headHeight) { // next head pushes the pinned head up
                    offsetY = iOffsetY - headHeight;
                    break;
                }
            }
        }
        mHeadHolder.itemView.setTranslationY(offsetY);
    }

}

/*
 * Pauses Picasso requests with the given tag while the list is settling after a fling, and resumes
 * them in any other scroll state, that is, dragging or idle.
 */
package com.fentevik.motorcycle.widget.recycle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class PicassoScrollListener extends RecyclerView.OnScrollListener {
    private final Object mTag;

    public PicassoScrollListener(Object tag) {
        mTag = tag;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Picasso picasso = Picasso.with(recyclerView.getContext());
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            picasso.pauseTag(mTag);
        } else {
            picasso.resumeTag(mTag);
        }
    }

}

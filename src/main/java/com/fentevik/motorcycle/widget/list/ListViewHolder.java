package com.fentevik.motorcycle.widget.list;

import android.view.View;

public class ListViewHolder {
    public final View itemView;
    /**
     * The item view type the holder was created for.
     */
    int viewType;

    public ListViewHolder(View itemView) {
        this.itemView = itemView;
        // getView recovers the holder from this tag, so the view's plain tag must stay untouched.
        this.itemView.setTag(this);
    }
}

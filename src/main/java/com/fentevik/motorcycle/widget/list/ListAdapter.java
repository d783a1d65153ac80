package com.fentevik.motorcycle.widget.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Puts a create/bind view-holder API onto BaseAdapter; getView and getCount are final so
 * subclasses go through it.
 */
public abstract class ListAdapter<VH extends ListViewHolder> extends BaseAdapter {
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        int viewType = getItemViewType(position);
        // A recycled convertView must carry its holder as its tag, as ListViewHolder's constructor
        // sets it. It is reused only for an item of the type it was created for.
        if (convertView == null || ((ListViewHolder) convertView.getTag()).viewType != viewType) {
            holder = onCreateViewHolder(parent, viewType);
            holder.viewType = viewType;
        } else
            //noinspection unchecked
            holder = (VH) convertView.getTag();
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Override
    public final int getCount() {
        return getItemCount();
    }

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public long getItemId(int position) {
        // Every item reports id -1.
        return -1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }
}

package com.fentevik.motorcycle.widget.list;

import androidx.databinding.ViewDataBinding;

/**
 * A ListView holder whose item view is the root of a binding.
 */
public class BindingListViewHolder extends ListViewHolder {
    public final ViewDataBinding binding;

    public BindingListViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

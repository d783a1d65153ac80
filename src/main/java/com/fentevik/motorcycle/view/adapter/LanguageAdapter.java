/*
 * A data-binding list adapter for SelectionItemModel rows, driven only by the item layout id given
 * to SimpleBindingAdapter.
 */
package com.fentevik.motorcycle.view.adapter;

import com.fentevik.motorcycle.ui.setting.SelectionItemModel;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

public class LanguageAdapter extends SimpleBindingAdapter<SelectionItemModel> {

    public LanguageAdapter(int layoutId) {
        super(layoutId);
    }
}

/*
 * A data-binding list adapter for AddFacilityItemViewModel rows, which passes only the item layout
 * id to SimpleBindingAdapter.
 */
package com.fentevik.motorcycle.view.adapter;

import com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

public class RailFacilityAdapter extends SimpleBindingAdapter<AddFacilityItemViewModel> {

    public RailFacilityAdapter(int layoutId) {
        super(layoutId);
    }
}

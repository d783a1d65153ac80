/*
 * A data-binding list adapter that puts one shared UnitHelper into each row's binding before the
 * base class binds that row's item.
 */
package com.fentevik.motorcycle.view.adapter;

import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.widget.recycle.BindingViewHolder;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

@Deprecated
public class SimpleUnitHelperBindingAdapter<T> extends SimpleBindingAdapter<T> {

    private UnitHelper mUnitHelper;

    public SimpleUnitHelperBindingAdapter(int layoutId, UnitHelper mUnitHelper) {
        super(layoutId);
        // The same helper instance, fixed at construction, is shared by every bound row.
        this.mUnitHelper = mUnitHelper;
    }

    @Override
    public void onBindViewHolderImpl(BindingViewHolder holder, int position) {
        // 14 is the generated binding variable id that receives the unit helper
        holder.binding.setVariable(14, mUnitHelper);
        // This runs after the helper is set, so the layout can use it when the item is bound.
        super.onBindViewHolderImpl(holder, position);
    }

}

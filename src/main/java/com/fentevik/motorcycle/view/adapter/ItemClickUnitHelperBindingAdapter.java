/*
 * Adds a View.OnClickListener role and a settable Handler to the unit-helper adapter, while row
 * binding passes straight to the parent, which sets the unit helper first.
 */
package com.fentevik.motorcycle.view.adapter;

import android.os.Handler;
import android.view.View;

import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.widget.recycle.BindingViewHolder;

public class ItemClickUnitHelperBindingAdapter<T>
        extends SimpleUnitHelperBindingAdapter<T>
        implements View.OnClickListener {

    private int index = -1;
    private Handler mHandler;

    public ItemClickUnitHelperBindingAdapter(int layoutId, UnitHelper unitHelper) {
        super(layoutId, unitHelper);
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onBindViewHolderImpl(BindingViewHolder holder, int position) {
        // Delegating keeps the parent's order: the unit helper is set on the binding before the
        // base adapter binds the item.
        super.onBindViewHolderImpl(holder, position);
    }

    /**
     * Stores the Handler for getHandler to return, and null is kept as given.
     */
    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public interface ItemClickListener {}
}

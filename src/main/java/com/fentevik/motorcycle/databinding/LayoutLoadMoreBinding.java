/*
 * Declares the abstract binding for the layout_load_more layout, with two bindable
 * ObservableBoolean variables, loading and hasMore, whose setters a subclass implements. Every
 * static inflate and bind overload resolves to a ViewDataBinding helper with
 * R.layout.layout_load_more. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public abstract class LayoutLoadMoreBinding extends ViewDataBinding {
    /**
     * Held as observables so the implementation can react to value changes inside the boolean, not
     * only to a new object being set.
     */
    @Bindable
    protected ObservableBoolean mLoading;
    @Bindable
    protected ObservableBoolean mHasMore;

    protected LayoutLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ObservableBoolean getLoading() {
        return mLoading;
    }
    public ObservableBoolean getHasMore() {
        return mHasMore;
    }
    public abstract void setLoading(@Nullable ObservableBoolean Loading);
    public abstract void setHasMore(@Nullable ObservableBoolean HasMore);
    @NonNull
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to an already inflated view of this layout instead of inflating a new
     * one.
     */
    public static LayoutLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoadMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return bind(bindingComponent, view, R.layout.layout_load_more);
    }
}

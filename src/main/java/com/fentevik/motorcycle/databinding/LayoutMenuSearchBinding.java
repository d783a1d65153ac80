/*
 * Declares the abstract binding for the layout_menu_search layout. It exposes the layout's
 * SearchView as the public final field search, plus a bindable DeviceListViewModel variable whose
 * setter a subclass implements. The static inflate and bind overloads delegate to ViewDataBinding
 * helpers with R.layout.layout_menu_search. They pass DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.DeviceListViewModel;

public abstract class LayoutMenuSearchBinding extends ViewDataBinding {
    @Bindable
    protected DeviceListViewModel mVm;
    /**
     * Assigned once from the constructor argument, so callers reach the search widget without a
     * view lookup.
     */
    public final SearchView search;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the extra parameter supplies the
     * SearchView for the search field.
     */
    protected LayoutMenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
    }
    public DeviceListViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable DeviceListViewModel Vm);
    @NonNull
    public static LayoutMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<LayoutMenuSearchBinding>inflateInternal(inflater, R.layout.layout_menu_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned unattached.
        return ViewDataBinding.<LayoutMenuSearchBinding>inflateInternal(inflater, R.layout.layout_menu_search, null, false, bindingComponent);
    }
    public static LayoutMenuSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMenuSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an existing view of this layout instead of inflating a new one.
        return bind(bindingComponent, view, R.layout.layout_menu_search);
    }
}

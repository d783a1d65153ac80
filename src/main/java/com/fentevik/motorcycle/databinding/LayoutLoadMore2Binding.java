package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * Binding for layout_load_more2. It has one bindable variable, a LoadMoreListViewModel, and
 * exposes no views by id.
 */
public abstract class LayoutLoadMore2Binding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm. getVm returns it, null until set.
     */
    @Bindable
    protected com.fentevik.motorcycle.ui.base.LoadMoreListViewModel mVm;

    /**
     * Gets the inflated {@link LayoutLoadMore2Binding} from {@code R.layout.layout_load_more2}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return the inflated binding object.
     */
    @NonNull  public static LayoutLoadMore2Binding inflate(@NonNull  LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the inflated {@link LayoutLoadMore2Binding} from {@code R.layout.layout_load_more2}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
     * @return the inflated binding object.
     */
    @NonNull  public static LayoutLoadMore2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot has effect only when root is not
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the inflated {@link LayoutLoadMore2Binding} from {@code R.layout.layout_load_more2}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return the inflated binding object.
     */
    @Deprecated  @NonNull  public static LayoutLoadMore2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // Null parent and attachToRoot false: the returned view is detached and has no layout
        // params from a parent.
        return (LayoutLoadMore2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_load_more2, null, false, bindingComponent);
    }
    /**
     * Gets the inflated {@link LayoutLoadMore2Binding} from {@code R.layout.layout_load_more2}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return the inflated binding object.
     */
    @Deprecated  @NonNull  public static LayoutLoadMore2Binding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
        // With false, root only supplies layout params.
        return (LayoutLoadMore2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_load_more2, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the given root view to a new {@link LayoutLoadMore2Binding}.
     * @param view The root view to bind to
     * @return A new LayoutLoadMore2Binding bound to view.
     */
    @NonNull  public static LayoutLoadMore2Binding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to a new {@link LayoutLoadMore2Binding}.
     * @param view The root view to bind to
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return A new LayoutLoadMore2Binding bound to view.
     */
    @Deprecated @NonNull  public static LayoutLoadMore2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks the binding class that wraps the view.
        return (LayoutLoadMore2Binding)bind(bindingComponent, view, R.layout.layout_load_more2);
    }
    /**
     * Returns the last value given to setVm.
     */
    public com.fentevik.motorcycle.ui.base.LoadMoreListViewModel getVm() {
        return mVm;
    }
    /**
     * Implemented by the subclass. It stores the value and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.fentevik.motorcycle.ui.base.LoadMoreListViewModel Vm);
    /**
     * Takes no view arguments because this layout exposes no views by id.
     */
    protected  LayoutLoadMore2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

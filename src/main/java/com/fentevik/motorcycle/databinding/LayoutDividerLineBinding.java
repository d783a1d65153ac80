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
 * Binding for layout_divider_line with one bindable item. The subclass implements setItem and
 * applies the item's height and background color to the root view.
 */
public abstract class LayoutDividerLineBinding extends ViewDataBinding {

    @Bindable
    protected com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel mItem;

    /**
     * Gets the inflated {@link LayoutDividerLineBinding} from {@code R.layout.layout_divider_line}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return the inflated binding object.
     */
    @NonNull  public static LayoutDividerLineBinding inflate(@NonNull  LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the inflated {@link LayoutDividerLineBinding} from {@code R.layout.layout_divider_line}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
     * @return the inflated binding object.
     */
    @NonNull  public static LayoutDividerLineBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot has effect only when root is not
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the inflated {@link LayoutDividerLineBinding} from {@code R.layout.layout_divider_line}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return the inflated binding object.
     */
    @Deprecated  @NonNull  public static LayoutDividerLineBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned view is detached and
        // has no layout params from a parent.
        return (LayoutDividerLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_divider_line, null, false, bindingComponent);
    }
    /**
     * Gets the inflated {@link LayoutDividerLineBinding} from {@code R.layout.layout_divider_line}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return the inflated binding object.
     */
    @Deprecated  @NonNull  public static LayoutDividerLineBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
        // With false, root only supplies layout params.
        return (LayoutDividerLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_divider_line, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the given root view to a new {@link LayoutDividerLineBinding}.
     * @param view The root view to bind to
     * @return A new LayoutDividerLineBinding bound to view.
     */
    @NonNull  public static LayoutDividerLineBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to a new {@link LayoutDividerLineBinding}.
     * @param view The root view to bind to
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return A new LayoutDividerLineBinding bound to view.
     */
    @Deprecated @NonNull  public static LayoutDividerLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks the binding class that wraps the view.
        return (LayoutDividerLineBinding)bind(bindingComponent, view, R.layout.layout_divider_line);
    }
    /**
     * Returns the last value given to setItem. It is null until an item is set.
     */
    public com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel Item);
    /**
     * localFieldCount is the number of observable fields this binding tracks. The subclass passes
     * 0.
     */
    protected  LayoutDividerLineBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

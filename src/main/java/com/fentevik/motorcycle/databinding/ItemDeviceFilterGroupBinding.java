/*
 * Declares the binding type for the item_device_filter_group layout. It holds one bindable
 * variable, the GroupNodeViewModel item, and has static factories that either inflate that layout
 * or attach to an existing view. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with this layout id.
 * ItemDeviceFilterGroupBindingImpl implements setItem and pushes the item's values into the views.
 */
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
import com.fentevik.motorcycle.ui.main.GroupNodeViewModel;

public abstract class ItemDeviceFilterGroupBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setItem; getItem returns the last value set, and null before
   * the first call.
   */
  @Bindable
  protected GroupNodeViewModel mItem;

  protected ItemDeviceFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can register the item for property callbacks and request
   * a rebind.
   */
  public abstract void setItem(@Nullable GroupNodeViewModel item);

  @Nullable
  public GroupNodeViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFilterGroupBinding>inflateInternal(inflater, R.layout.item_device_filter_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached for the caller to
    // add.
    return ViewDataBinding.<ItemDeviceFilterGroupBinding>inflateInternal(inflater, R.layout.item_device_filter_group, null, false, component);
  }

  public static ItemDeviceFilterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_device_filter_group layout; the base result
    // is cast to this type.
    return (ItemDeviceFilterGroupBinding)bind(component, view, R.layout.item_device_filter_group);
  }
}

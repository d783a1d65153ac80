/*
 * Declares the binding type for the item_device_filter_detail layout. It holds one bindable
 * variable, the DeviceDetailNodeViewModel item, and has static factories that either inflate that
 * layout or attach to a view that is already inflated. Each factory overload without a component
 * passes DataBindingUtil's default component to the matching overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal or the base bind with this layout id.
 * ItemDeviceFilterDetailBindingImpl supplies setItem and applies the item to the views.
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
import com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel;

public abstract class ItemDeviceFilterDetailBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setItem; getItem returns whatever was last set, and null before
   * the first call.
   */
  @Bindable
  protected DeviceDetailNodeViewModel mItem;

  protected ItemDeviceFilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can also register the item for change callbacks and
   * schedule a rebind.
   */
  public abstract void setItem(@Nullable DeviceDetailNodeViewModel item);

  @Nullable
  public DeviceDetailNodeViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFilterDetailBinding>inflateInternal(inflater, R.layout.item_device_filter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemDeviceFilterDetailBinding>inflateInternal(inflater, R.layout.item_device_filter_detail, null, false, component);
  }

  public static ItemDeviceFilterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_device_filter_detail layout, and the
    // base result is cast to this type.
    return (ItemDeviceFilterDetailBinding)bind(component, view, R.layout.item_device_filter_detail);
  }
}

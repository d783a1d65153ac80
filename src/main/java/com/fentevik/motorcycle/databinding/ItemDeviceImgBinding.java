/*
 * Declares the binding type for the item_device_img layout. It holds one bindable variable, a
 * DeviceImageGridViewModel.DeviceImageGridItemViewModel item, and has static factories that
 * inflate that layout or attach to an existing view. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with this layout id. ItemDeviceImgBindingImpl
 * implements setItem and applies the item's drawable, click handler and selection.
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
import com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel;

public abstract class ItemDeviceImgBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setItem; getItem returns the last value set, and null before
   * any call.
   */
  @Bindable
  protected DeviceImageGridViewModel.DeviceImageGridItemViewModel mItem;

  protected ItemDeviceImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can mark its state dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable DeviceImageGridViewModel.DeviceImageGridItemViewModel item);

  @Nullable
  public DeviceImageGridViewModel.DeviceImageGridItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceImgBinding>inflateInternal(inflater, R.layout.item_device_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ItemDeviceImgBinding>inflateInternal(inflater, R.layout.item_device_img, null, false, component);
  }

  public static ItemDeviceImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_device_img layout; the base result is cast
    // to this type.
    return (ItemDeviceImgBinding)bind(component, view, R.layout.item_device_img);
  }
}

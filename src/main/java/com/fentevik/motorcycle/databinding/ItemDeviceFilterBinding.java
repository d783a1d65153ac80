/*
 * Declares the public binding for the item_device_filter layout, which has one bindable
 * DeviceNodeViewModel variable and no public view fields. Every inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.item_device_filter, and the library
 * returns the concrete subclass that implements setItem.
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
import com.fentevik.motorcycle.ui.main.DeviceNodeViewModel;

public abstract class ItemDeviceFilterBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setItem; getItem returns it without starting a rebind.
   */
  @Bindable
  protected DeviceNodeViewModel mItem;

  protected ItemDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view arguments: the subclass keeps the bound views in private fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DeviceNodeViewModel item);

  @Nullable
  public DeviceNodeViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching; the caller adds the root to a container.
    return (ItemDeviceFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return (ItemDeviceFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout.
    return (ItemDeviceFilterBinding)bind(bindingComponent, view, R.layout.item_device_filter);
  }
}

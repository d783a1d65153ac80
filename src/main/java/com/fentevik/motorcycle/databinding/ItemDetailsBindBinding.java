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
import com.fentevik.motorcycle.ui.device.DeviceInfoViewModel;

/**
 * Binding for R.layout.item_details_bind, the unbind button row at the end of the device details
 * list. Its item is the DeviceInfoViewModel itself.
 */
public abstract class ItemDetailsBindBinding extends ViewDataBinding {
  @Bindable
  protected DeviceInfoViewModel mItem;

  protected ItemDetailsBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DeviceInfoViewModel item);

  @Nullable
  public DeviceInfoViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemDetailsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBindBinding>inflateInternal(inflater, R.layout.item_details_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemDetailsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBindBinding>inflateInternal(inflater, R.layout.item_details_bind, null, false, component);
  }

  public static ItemDetailsBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static ItemDetailsBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_details_bind.
    return (ItemDetailsBindBinding)bind(component, view, R.layout.item_details_bind);
  }
}

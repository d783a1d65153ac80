/*
 * Declares the five view handles and the item variable for the item_slave_device layout, plus
 * static factories that inflate or bind that layout; the concrete subclass supplies setItem and
 * pushes values into the views.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel;
import com.fentevik.motorcycle.widget.CheckedImageView;

public abstract class ItemSlaveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceGpsState;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final CheckedImageView deviceMaster;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRunState;

  /**
   * Holds the current SlaveDeviceItemViewModel, which may be null; getItem returns it and setItem
   * assigns it.
   */
  @Bindable
  protected SlaveDeviceItemViewModel mItem;

  /**
   * Each view is stored once here and never reassigned, so callers may keep these references for
   * the life of the binding.
   */
  protected ItemSlaveDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceGpsState, TextView deviceId, CheckedImageView deviceMaster,
      TextView deviceName, TextView deviceRunState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceGpsState = deviceGpsState;
    this.deviceId = deviceId;
    this.deviceMaster = deviceMaster;
    this.deviceName = deviceName;
    this.deviceRunState = deviceRunState;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setItem(@Nullable SlaveDeviceItemViewModel item);

  @Nullable
  public SlaveDeviceItemViewModel getItem() {
    return mItem;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated row
   * is added to root.
   */
  @NonNull
  public static ItemSlaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_slave_device and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ItemSlaveDeviceBinding>inflateInternal(inflater, R.layout.item_slave_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlaveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlaveDeviceBinding>inflateInternal(inflater, R.layout.item_slave_device, null, false, component);
  }

  @NonNull
  public static ItemSlaveDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlaveDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // item_slave_device.
    return (ItemSlaveDeviceBinding)bind(component, view, R.layout.item_slave_device);
  }
}

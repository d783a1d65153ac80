/*
 * Declares the typed binding for the layout_device_dynamic_stub_for_over_speed layout: public
 * start-address and end-address text views, the bound DeviceDynamicItemViewModel, and static
 * factories that inflate the layout or wrap a view already inflated from it. A concrete subclass
 * implements setItem and decides how the item reaches the views, while getItem returns whatever
 * setItem last stored.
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
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel;

public abstract class LayoutDeviceDynamicStubForOverSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  /**
   * Only setItem writes this field, and null is allowed; getItem reads it back unchanged.
   */
  @Bindable
  protected DeviceDynamicItemViewModel mItem;

  protected LayoutDeviceDynamicStubForOverSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endAddress, TextView startAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddress = endAddress;
    this.startAddress = startAddress;
  }

  public abstract void setItem(@Nullable DeviceDynamicItemViewModel item);

  @Nullable
  public DeviceDynamicItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutDeviceDynamicStubForOverSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers that have no component of
    // their own reach the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDynamicStubForOverSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDynamicStubForOverSpeedBinding>inflateInternal(inflater, R.layout.layout_device_dynamic_stub_for_over_speed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceDynamicStubForOverSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDynamicStubForOverSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attaching is off, so the caller places the returned root view into a
    // container itself.
    return ViewDataBinding.<LayoutDeviceDynamicStubForOverSpeedBinding>inflateInternal(inflater, R.layout.layout_device_dynamic_stub_for_over_speed, null, false, component);
  }

  public static LayoutDeviceDynamicStubForOverSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceDynamicStubForOverSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding for this layout id, so the result is
    // cast down to this class.
    return (LayoutDeviceDynamicStubForOverSpeedBinding)bind(component, view, R.layout.layout_device_dynamic_stub_for_over_speed);
  }
}

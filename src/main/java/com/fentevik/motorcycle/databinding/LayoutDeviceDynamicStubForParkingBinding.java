/*
 * Declares the typed binding for the layout_device_dynamic_stub_for_parking layout: four public
 * text views for the end address, end time, coordinate text and start time, the bound
 * DeviceDynamicItemViewModel, and static inflate and bind factories. Instances come from inflate
 * or bind, and the item is then passed to setItem, which a concrete subclass implements; getItem
 * returns only what setItem stored.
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

public abstract class LayoutDeviceDynamicStubForParkingBinding extends ViewDataBinding {
  /**
   * Receives an address for the item's end coordinate.
   */
  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endTime;

  /**
   * Receives the item's coordinate text.
   */
  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView startTime;

  /**
   * Only setItem writes this field, and it may be null.
   */
  @Bindable
  protected DeviceDynamicItemViewModel mItem;

  /**
   * The text views are assigned in alphabetical order of their names, which is not their order in
   * the layout; a subclass has to pass each view in the matching position.
   */
  protected LayoutDeviceDynamicStubForParkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endAddress, TextView endTime, TextView latLng,
      TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddress = endAddress;
    this.endTime = endTime;
    this.latLng = latLng;
    this.startTime = startTime;
  }

  public abstract void setItem(@Nullable DeviceDynamicItemViewModel item);

  @Nullable
  public DeviceDynamicItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutDeviceDynamicStubForParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDynamicStubForParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDynamicStubForParkingBinding>inflateInternal(inflater, R.layout.layout_device_dynamic_stub_for_parking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceDynamicStubForParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDynamicStubForParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and does not attach it, so the caller adds the root view
    // to a container.
    return ViewDataBinding.<LayoutDeviceDynamicStubForParkingBinding>inflateInternal(inflater, R.layout.layout_device_dynamic_stub_for_parking, null, false, component);
  }

  public static LayoutDeviceDynamicStubForParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceDynamicStubForParkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result for this layout id is cast to this class.
    return (LayoutDeviceDynamicStubForParkingBinding)bind(component, view, R.layout.layout_device_dynamic_stub_for_parking);
  }
}

/*
 * Declares the typed binding for the layout_device_dynamic_stub layout: two public text views for
 * the start and end addresses, the bound DeviceDynamicItemViewModel, and static factories that
 * either inflate that layout or attach to a view already built from it. Callers obtain an instance
 * through inflate or bind and then pass an item to setItem, which a concrete subclass implements;
 * getItem only returns what setItem stored.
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

public abstract class LayoutDeviceDynamicStubBinding extends ViewDataBinding {
  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  /**
   * Only setItem writes this field, and it may hold null; getItem returns it unchanged.
   */
  @Bindable
  protected DeviceDynamicItemViewModel mItem;

  protected LayoutDeviceDynamicStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endAddress, TextView startAddress) {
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
  public static LayoutDeviceDynamicStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the caller supplies no component, the default one from DataBindingUtil is passed on, so
    // this overload and the four-argument one inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDynamicStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDynamicStubBinding>inflateInternal(inflater, R.layout.layout_device_dynamic_stub, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceDynamicStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDynamicStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<LayoutDeviceDynamicStubBinding>inflateInternal(inflater, R.layout.layout_device_dynamic_stub, null, false, component);
  }

  public static LayoutDeviceDynamicStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceDynamicStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type for the layout id, so the
    // result is cast to this class.
    return (LayoutDeviceDynamicStubBinding)bind(component, view, R.layout.layout_device_dynamic_stub);
  }
}

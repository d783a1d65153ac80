/*
 * Declares the typed binding for the layout_device_img_grid layout, which exposes one public title
 * text view and holds a DeviceImageGridViewModel. Static factories inflate the layout or wrap an
 * existing view built from it. The view model is passed to setVm, which a concrete subclass
 * implements, and getVm returns only what setVm stored.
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
import com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel;

public abstract class LayoutDeviceImgGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectImageGridTitle;

  /**
   * Only setVm writes this field, and it may be null; getVm returns it unchanged.
   */
  @Bindable
  protected DeviceImageGridViewModel mVm;

  protected LayoutDeviceImgGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectImageGridTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImageGridTitle = selectImageGridTitle;
  }

  public abstract void setVm(@Nullable DeviceImageGridViewModel vm);

  @Nullable
  public DeviceImageGridViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutDeviceImgGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is supplied, the default one from DataBindingUtil is passed to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceImgGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceImgGridBinding>inflateInternal(inflater, R.layout.layout_device_img_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceImgGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceImgGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attaching is off, so the caller must insert the returned root view
    // into a container.
    return ViewDataBinding.<LayoutDeviceImgGridBinding>inflateInternal(inflater, R.layout.layout_device_img_grid, null, false, component);
  }

  public static LayoutDeviceImgGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceImgGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general binding type for this layout id, so the result is
    // cast down to this class.
    return (LayoutDeviceImgGridBinding)bind(component, view, R.layout.layout_device_img_grid);
  }
}

/*
 * Declares the typed binding for the activity_binding_data_car layout. It holds a bind button, two
 * edit texts, a divider line, a QR entry image and a nested image-grid binding, plus bindable
 * variables for the grid view model and the BindDeviceActivity. The constructor registers the
 * nested grid binding as contained, so it follows this binding's rebinding and lifecycle owner. A
 * concrete subclass implements the setters, and the static inflate and bind methods return it for
 * this layout id.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel;
import com.fentevik.motorcycle.view.activity.BindDeviceActivity;

public abstract class ActivityBindingDataCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindingDevice;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final View lineH1;

  @NonNull
  public final ImageView qrEntrance;

  @NonNull
  public final LayoutDeviceImgGridBinding selectImageGrid;

  @Bindable
  protected DeviceImageGridViewModel mGridVm;

  @Bindable
  protected BindDeviceActivity mView;

  /**
   * All six members arrive already located by the subclass. Only selectImageGrid is a binding
   * rather than a view, which is why it alone gets setContainedBinding.
   */
  protected ActivityBindingDataCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBindingDevice, EditText editText2, EditText editText3, View lineH1,
      ImageView qrEntrance, LayoutDeviceImgGridBinding selectImageGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindingDevice = btBindingDevice;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.lineH1 = lineH1;
    this.qrEntrance = qrEntrance;
    this.selectImageGrid = selectImageGrid;
    setContainedBinding(this.selectImageGrid);
  }

  /**
   * Abstract; the concrete class stores the value and schedules a rebind. getGridVm returns the
   * stored value, which is null until it is set.
   */
  public abstract void setGridVm(@Nullable DeviceImageGridViewModel gridVm);

  @Nullable
  public DeviceImageGridViewModel getGridVm() {
    return mGridVm;
  }

  /**
   * Same pattern for the activity: the subclass writes mView, and getView only reads it.
   */
  public abstract void setView(@Nullable BindDeviceActivity view);

  @Nullable
  public BindDeviceActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBindingDataCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingDataCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingDataCarBinding>inflateInternal(inflater, R.layout.activity_binding_data_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingDataCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingDataCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, so the caller must add it.
    return ViewDataBinding.<ActivityBindingDataCarBinding>inflateInternal(inflater, R.layout.activity_binding_data_car, null, false, component);
  }

  public static ActivityBindingDataCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingDataCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_binding_data_car, because the lookup is keyed by that
    // layout id.
    return (ActivityBindingDataCarBinding)bind(component, view, R.layout.activity_binding_data_car);
  }
}

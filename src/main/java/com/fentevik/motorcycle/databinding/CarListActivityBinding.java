/*
 * Abstract binding for the car_list_activity layout. It exposes the tab layout, the included
 * LayoutPtrListBinding and the tab background view as fields, and it holds the vm and view
 * variables. Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.car_list_activity, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component. setVm and setView are left to the
 * concrete subclass, which decides how each change leads to rebinding.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.DeviceListViewModel;
import com.fentevik.motorcycle.view.activity.CarListActivity;

public abstract class CarListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout carListTabLayout;

  @NonNull
  public final LayoutPtrListBinding ptrBinding;

  @NonNull
  public final FrameLayout tabBackgroundView;

  /**
   * Read through getVm; only the subclass's setter writes it.
   */
  @Bindable
  protected DeviceListViewModel mVm;

  @Bindable
  protected CarListActivity mView;

  protected CarListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout carListTabLayout, LayoutPtrListBinding ptrBinding, FrameLayout tabBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carListTabLayout = carListTabLayout;
    this.ptrBinding = ptrBinding;
    // Marks ptrBinding as contained in this binding, so rebind requests from the included binding
    // are routed through this one.
    setContainedBinding(this.ptrBinding);
    this.tabBackgroundView = tabBackgroundView;
  }

  public abstract void setVm(@Nullable DeviceListViewModel vm);

  public DeviceListViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable CarListActivity view);

  public CarListActivity getView() {
    return mView;
  }

  @NonNull
  public static CarListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CarListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarListActivityBinding>inflateInternal(inflater, R.layout.car_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CarListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CarListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a parent are not
    // generated for the root view.
    return ViewDataBinding.<CarListActivityBinding>inflateInternal(inflater, R.layout.car_list_activity, null, false, component);
  }

  public static CarListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CarListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a car_list_activity layout; bind picks the binding
    // class registered for that layout id.
    return (CarListActivityBinding)bind(component, view, R.layout.car_list_activity);
  }
}

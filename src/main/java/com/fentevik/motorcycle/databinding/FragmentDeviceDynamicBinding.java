/*
 * Declares the typed binding for the fragment_device_dynamic layout. It exposes the layout's empty
 * and failed text views, the pull-to-refresh layout with its content frame, and the RecyclerView
 * as final fields, and holds a bindable DeviceDynamicViewModel. The inflate and bind factories all
 * target that one layout resource, either inflating it or wrapping an existing view, and the
 * overloads without a component use DataBindingUtil's default component. setVm is abstract, so a
 * subclass supplies the actual binding.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicViewModel;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentDeviceDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView failedView;

  @NonNull
  public final FrameLayout ptrContent;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only setVm in a subclass assigns this field, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected DeviceDynamicViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the view arguments are
   * already located in the inflated hierarchy.
   */
  protected FragmentDeviceDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView failedView, FrameLayout ptrContent,
      PtrClassicFrameLayout ptrLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.failedView = failedView;
    this.ptrContent = ptrContent;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable DeviceDynamicViewModel vm);

  @Nullable
  public DeviceDynamicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentDeviceDynamicBinding>inflateInternal(inflater, R.layout.fragment_device_dynamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root element's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentDeviceDynamicBinding>inflateInternal(inflater, R.layout.fragment_device_dynamic, null, false, bindingComponent);
  }

  public static FragmentDeviceDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDynamicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view hierarchy of this layout instead of inflating a new one.
    return (FragmentDeviceDynamicBinding)bind(bindingComponent, view, R.layout.fragment_device_dynamic);
  }
}

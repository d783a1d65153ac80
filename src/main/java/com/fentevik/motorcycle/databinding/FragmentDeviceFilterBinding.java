/*
 * Base binding for the device filter layout. It exposes the list, query field, tab bar and toggle
 * found in that layout, and holds the fragment and model set as variables. Concrete subclasses
 * implement the setters, which schedule rebinding. The static inflate and bind methods create or
 * attach a binding for fragment_device_filter through the data binding library.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.main.DeviceFilterFragment;
import com.fentevik.motorcycle.ui.main.DeviceFilterViewModel;
import com.fentevik.motorcycle.widget.CheckedImageView;

public abstract class FragmentDeviceFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText query;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CheckedImageView toggle;

  /**
   * Read by subclasses while binding; assigned through setView, which the concrete binding follows
   * with a rebind request.
   */
  @Bindable
  protected DeviceFilterFragment mView;

  @Bindable
  protected DeviceFilterViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots to reserve for this
   * layout's expressions.
   */
  protected FragmentDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, EditText query, TabLayout tabs, CheckedImageView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.query = query;
    this.tabs = tabs;
    this.toggle = toggle;
  }

  public abstract void setView(@Nullable DeviceFilterFragment view);

  @Nullable
  public DeviceFilterFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable DeviceFilterViewModel vm);

  @Nullable
  public DeviceFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variants taking a component let callers supply their own binding component; the others pass
    // the library default.
    return ViewDataBinding.<FragmentDeviceFilterBinding>inflateInternal(inflater, R.layout.fragment_device_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no parent-generated layout
    // params.
    return ViewDataBinding.<FragmentDeviceFilterBinding>inflateInternal(inflater, R.layout.fragment_device_filter, null, false, component);
  }

  public static FragmentDeviceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the view coming
    // from fragment_device_filter.
    return (FragmentDeviceFilterBinding)bind(component, view, R.layout.fragment_device_filter);
  }
}

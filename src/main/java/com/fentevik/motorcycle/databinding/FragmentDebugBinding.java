/*
 * Declares the binding for the debug layout, holding its log TextView and two bindable variables:
 * the DebugFragment and its DebugViewModel. The inflate overloads build views from
 * R.layout.fragment_debug, and bind attaches to an existing view. The short forms supply
 * DataBindingUtil's default component, and the concrete setters for view and vm live in a
 * subclass.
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
import com.fentevik.motorcycle.ui.debug.DebugFragment;

public abstract class FragmentDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView log;

  /**
   * Set through setView and read back by getView; null until set.
   */
  @Bindable
  protected DebugFragment mView;

  /**
   * The view model the layout reads, set through setVm and null until then.
   */
  @Bindable
  protected DebugFragment.DebugViewModel mVm;

  /**
   * log is the only view passed in, and the only view of the layout exposed as a field.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView log) {
    super(_bindingComponent, _root, _localFieldCount);
    this.log = log;
  }

  public abstract void setView(@Nullable DebugFragment view);

  @Nullable
  public DebugFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable DebugFragment.DebugViewModel vm);

  @Nullable
  public DebugFragment.DebugViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view under the debug layout id.
    return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
  }
}

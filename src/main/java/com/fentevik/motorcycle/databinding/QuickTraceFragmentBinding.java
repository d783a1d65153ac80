/*
 * Declares the data binding for the quick trace fragment layout. It holds the root
 * EdgeTouchFrameLayout and two bindable variables, the fragment and its view model, whose setters
 * a subclass implements. The static inflate and bind methods are the ways to obtain an instance.
 * Each passes the quick_trace_fragment layout to the ViewDataBinding helpers, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.selrora.common.widget.EdgeTouchFrameLayout;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.trace.QuickTraceFragment;
import com.fentevik.motorcycle.ui.trace.QuickTraceViewModel;

public abstract class QuickTraceFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EdgeTouchFrameLayout rootLayout;

  @Bindable
  protected QuickTraceFragment mView;

  @Bindable
  protected QuickTraceViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected QuickTraceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdgeTouchFrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setView(@Nullable QuickTraceFragment View);

  /**
   * Returns the last value given to setView, or null if none was given.
   */
  @Nullable
  public QuickTraceFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable QuickTraceViewModel Vm);

  @Nullable
  public QuickTraceViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static QuickTraceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickTraceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickTraceFragmentBinding>inflateInternal(inflater, R.layout.quick_trace_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuickTraceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickTraceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickTraceFragmentBinding>inflateInternal(inflater, R.layout.quick_trace_fragment, null, false, component);
  }

  @NonNull
  public static QuickTraceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTraceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast holds only if the layout maps to this
    // binding type.
    return (QuickTraceFragmentBinding)bind(component, view, R.layout.quick_trace_fragment);
  }
}

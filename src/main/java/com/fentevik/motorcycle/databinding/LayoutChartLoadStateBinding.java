/*
 * Declares the binding for layout_chart_load_state, with one bindable variable holding the load
 * view model; a concrete subclass implements its setter. The static inflate and bind overloads
 * create an instance or attach one to an existing view, and the shorter overloads use the default
 * component.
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

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel;

/**
 * 加载图表的占位
 */
public abstract class LayoutChartLoadStateBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setLoadVm, or null until one is set.
   */
  @Bindable
  protected HoldDataLoadViewModel mLoadVm;

  /**
   * No views are exposed as fields; the subclass keeps its own references to them.
   */
  protected LayoutChartLoadStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HoldDataLoadViewModel getLoadVm() {
    return mLoadVm;
  }

  public abstract void setLoadVm(@Nullable HoldDataLoadViewModel LoadVm);

  @NonNull
  public static LayoutChartLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is not, root still
    // supplies layout parameters.
    return ViewDataBinding.<LayoutChartLoadStateBinding>inflateInternal(inflater, R.layout.layout_chart_load_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutChartLoadStateBinding>inflateInternal(inflater, R.layout.layout_chart_load_state, null, false, component);
  }

  public static LayoutChartLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartLoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_chart_load_state, because the result is cast to
    // this type.
    return (LayoutChartLoadStateBinding)bind(component, view, R.layout.layout_chart_load_state);
  }
}

/*
 * Declares the typed binding for the fragment_filter_condition_container layout: a chart
 * FrameLayout, an included load-state binding and one bindable FilterConditionViewModel variable.
 * Callers get an instance through inflate or bind, which resolve the layout resource and return
 * the concrete subclass. setVm is left to that subclass, while getVm reads the shared mVm field it
 * writes.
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

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.FilterConditionViewModel;

public abstract class FragmentFilterConditionContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final LayoutChartLoadStateBinding loadStateBinding;

  /**
   * Written by the subclass's setVm and read during its binding pass; it is null until a view
   * model is assigned.
   */
  @Bindable
  protected FilterConditionViewModel mVm;

  protected FragmentFilterConditionContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chartContainer,
      LayoutChartLoadStateBinding loadStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.loadStateBinding = loadStateBinding;
    // Makes this binding the container of the included one, so the subclass can run the included
    // bindings inside its own pass through executeBindingsOn.
    setContainedBinding(this.loadStateBinding);
  }

  public abstract void setVm(@Nullable FilterConditionViewModel vm);

  @Nullable
  public FilterConditionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFilterConditionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated layout comes back detached; use the
    // three-argument overload to attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterConditionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterConditionContainerBinding>inflateInternal(inflater, R.layout.fragment_filter_condition_container, null, false, component);
  }

  @NonNull
  public static FragmentFilterConditionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params but the layout is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterConditionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterConditionContainerBinding>inflateInternal(inflater, R.layout.fragment_filter_condition_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterConditionContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterConditionContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFilterConditionContainerBinding)bind(component, view, R.layout.fragment_filter_condition_container);
  }
}

/*
 * Gives typed access to the RailCircleView of layout_circle_view_in_rail_map and holds two binding
 * variables, a RailViewModel and the RailActivity. The static inflate and bind methods create an
 * instance through ViewDataBinding with R.layout.layout_circle_view_in_rail_map; a subclass
 * supplies the view in the constructor and implements setVm and setView.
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
import com.fentevik.motorcycle.ui.rail.RailActivity;
import com.fentevik.motorcycle.ui.rail.RailViewModel;
import com.fentevik.motorcycle.widget.RailCircleView;

public abstract class LayoutCircleViewInRailMapBinding extends ViewDataBinding {
  @NonNull
  public final RailCircleView circleView;

  /**
   * Written by the subclass's setVm; getVm returns null until a model is set.
   */
  @Bindable
  protected RailViewModel mVm;

  /**
   * Holds the activity passed to setView; null until set.
   */
  @Bindable
  protected RailActivity mView;

  /**
   * circleView arrives from the subclass, which maps it from the inflated layout; _localFieldCount
   * is the number of observable slots it uses.
   */
  protected LayoutCircleViewInRailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RailCircleView circleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
  }

  public abstract void setVm(@Nullable RailViewModel vm);

  @Nullable
  public RailViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable RailActivity view);

  @Nullable
  public RailActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutCircleViewInRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleViewInRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleViewInRailMapBinding>inflateInternal(inflater, R.layout.layout_circle_view_in_rail_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleViewInRailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleViewInRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<LayoutCircleViewInRailMapBinding>inflateInternal(inflater, R.layout.layout_circle_view_in_rail_map, null, false, component);
  }

  public static LayoutCircleViewInRailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleViewInRailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on it coming from this layout.
    return (LayoutCircleViewInRailMapBinding)bind(component, view, R.layout.layout_circle_view_in_rail_map);
  }
}

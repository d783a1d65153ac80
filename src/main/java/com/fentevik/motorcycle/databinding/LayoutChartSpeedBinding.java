/*
 * Gives typed access to the speed chart layout's single PieChart and holds its one binding
 * variable, a SpeedChartLayoutViewModel. The static inflate and bind methods create an instance
 * through ViewDataBinding with R.layout.layout_chart_speed, and the subclass implements setVm.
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

import com.github.mikephil.charting.charts.PieChart;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.SpeedChartLayoutViewModel;

public abstract class LayoutChartSpeedBinding extends ViewDataBinding {
  @NonNull
  public final PieChart pieChart;

  /**
   * Set by setVm in the subclass; getVm returns null until then.
   */
  @Bindable
  protected SpeedChartLayoutViewModel mVm;

  /**
   * LayoutChartSpeedBindingImpl passes 1 as _localFieldCount and the pie chart as the layout's
   * root view.
   */
  protected LayoutChartSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
  }

  /**
   * The implementation only stores the model, so setting it triggers no rebind.
   */
  public abstract void setVm(@Nullable SpeedChartLayoutViewModel vm);

  @Nullable
  public SpeedChartLayoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChartSpeedBinding>inflateInternal(inflater, R.layout.layout_chart_speed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the root is returned unattached.
    return ViewDataBinding.<LayoutChartSpeedBinding>inflateInternal(inflater, R.layout.layout_chart_speed, null, false, component);
  }

  public static LayoutChartSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on it coming from layout_chart_speed.
    return (LayoutChartSpeedBinding)bind(component, view, R.layout.layout_chart_speed);
  }
}

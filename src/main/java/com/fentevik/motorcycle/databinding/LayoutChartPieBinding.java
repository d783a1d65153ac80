/*
 * Gives typed access to the pie chart layout's legend list and chart and holds its two binding
 * variables, a PieChartViewModel and the PieChartFragment. The static inflate and bind methods
 * build an instance through ViewDataBinding with R.layout.layout_chart_pie; the subclass
 * constructor supplies the views and implements setVm and setView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.PieChartFragment;
import com.fentevik.motorcycle.ui.analyze.PieChartViewModel;

public abstract class LayoutChartPieBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView legend;

  @NonNull
  public final PieChart pieChart;

  /**
   * Set by the subclass setters; null until setVm runs.
   */
  @Bindable
  protected PieChartViewModel mVm;

  @Bindable
  protected PieChartFragment mView;

  /**
   * LayoutChartPieBindingImpl passes 3 as _localFieldCount, one slot each for vm, vm.labelArray
   * and vm.list.
   */
  protected LayoutChartPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView legend, PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legend = legend;
    this.pieChart = pieChart;
  }

  public abstract void setVm(@Nullable PieChartViewModel vm);

  @Nullable
  public PieChartViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the fragment without observing it and schedules a rebind that
   * redraws the chart.
   */
  public abstract void setView(@Nullable PieChartFragment view);

  @Nullable
  public PieChartFragment getView() {
    return mView;
  }

  @NonNull
  public static LayoutChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChartPieBinding>inflateInternal(inflater, R.layout.layout_chart_pie, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the root.
    return ViewDataBinding.<LayoutChartPieBinding>inflateInternal(inflater, R.layout.layout_chart_pie, null, false, component);
  }

  public static LayoutChartPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartPieBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on it coming from layout_chart_pie.
    return (LayoutChartPieBinding)bind(component, view, R.layout.layout_chart_pie);
  }
}

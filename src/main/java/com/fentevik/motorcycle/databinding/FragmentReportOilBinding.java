/*
 * Declares the binding for the oil report layout: one LineChart view, plus a
 * LineChartReportFragment and a ReportViewModel held as bindable variables. Subclasses supply
 * setView and setVm. The static inflate and bind overloads either create the views from
 * R.layout.fragment_report_oil or attach to an existing view. The overloads without a component
 * use DataBindingUtil's default component.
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

import com.github.mikephil.charting.charts.LineChart;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.LineChartReportFragment;
import com.fentevik.motorcycle.ui.analyze.ReportViewModel;

public abstract class FragmentReportOilBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @Bindable
  protected LineChartReportFragment mView;

  @Bindable
  protected ReportViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the chart view is fixed for the binding's lifetime.
   */
  protected FragmentReportOilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @Nullable
  public LineChartReportFragment getView() {
    return mView;
  }

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable LineChartReportFragment view);

  public abstract void setVm(@Nullable ReportViewModel vm);

  @NonNull
  public static FragmentReportOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; casting to this type relies on that
    // layout mapping to FragmentReportOilBinding.
    return ViewDataBinding.<FragmentReportOilBinding>inflateInternal(inflater, R.layout.fragment_report_oil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<FragmentReportOilBinding>inflateInternal(inflater, R.layout.fragment_report_oil, null, false, component);
  }

  @NonNull
  public static FragmentReportOilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportOilBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view; it must come from fragment_report_oil, or the cast to
    // this type fails.
    return (FragmentReportOilBinding)bind(component, view, R.layout.fragment_report_oil);
  }
}

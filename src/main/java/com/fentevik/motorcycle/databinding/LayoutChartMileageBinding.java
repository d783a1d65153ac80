/*
 * Gives typed access to the views of the mileage chart layout and holds its two binding variables,
 * the chart view model and the hosting fragment. The static inflate and bind methods create an
 * instance through ViewDataBinding using R.layout.layout_chart_mileage, and the subclass
 * constructor fills the final view fields. setVm and setView are implemented by the subclass,
 * which marks the bindings dirty and schedules a rebind.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.MileageChartFragment;
import com.fentevik.motorcycle.ui.analyze.MileageChartLayoutViewModel;

public abstract class LayoutChartMileageBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final Guideline lineV1;

  @NonNull
  public final TextView totalNew;

  @NonNull
  public final TextView totalTitleNew;

  /**
   * Written by setVm in the subclass; getVm returns null until a model has been set.
   */
  @Bindable
  protected MileageChartLayoutViewModel mVm;

  @Bindable
  protected MileageChartFragment mView;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount is the
   * number of observable slots, and LayoutChartMileageBindingImpl passes 3.
   */
  protected LayoutChartMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, TextView chartTitle, View lineH1, View lineH2, Guideline lineV1,
      TextView totalNew, TextView totalTitleNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.chartTitle = chartTitle;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineV1 = lineV1;
    this.totalNew = totalNew;
    this.totalTitleNew = totalTitleNew;
  }

  /**
   * The implementation also observes the model and requests a rebind, so the chart and total text
   * follow it.
   */
  public abstract void setVm(@Nullable MileageChartLayoutViewModel vm);

  @Nullable
  public MileageChartLayoutViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable MileageChartFragment view);

  @Nullable
  public MileageChartFragment getView() {
    return mView;
  }

  @NonNull
  public static LayoutChartMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChartMileageBinding>inflateInternal(inflater, R.layout.layout_chart_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller adds
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutChartMileageBinding>inflateInternal(inflater, R.layout.layout_chart_mileage, null, false, component);
  }

  public static LayoutChartMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the view coming from
    // layout_chart_mileage.
    return (LayoutChartMileageBinding)bind(component, view, R.layout.layout_chart_mileage);
  }
}

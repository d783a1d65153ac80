/*
 * Declares the binding for the temperature report layout. It exposes the chart and the max and min
 * temperature text views, and holds three bindable variables (fragment, view model and unit
 * helper) whose setters are left abstract for a subclass to implement. Every static inflate and
 * bind method resolves to fragment_report_temperature, and the overloads without a component pass
 * the default component from DataBindingUtil.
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

import com.github.mikephil.charting.charts.LineChart;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.TemperatureReportFragment;
import com.fentevik.motorcycle.ui.analyze.TemperatureReportViewModel;
import com.fentevik.motorcycle.util.UnitHelper;

public abstract class FragmentReportTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @Bindable
  protected TemperatureReportFragment mView;

  @Bindable
  protected TemperatureReportViewModel mVm;

  @Bindable
  protected UnitHelper mUh;

  /**
   * _localFieldCount sets the number of observable slots the subclass can track. The three view
   * references are fixed here and never reassigned.
   */
  protected FragmentReportTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, TextView maxTemp, TextView minTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
  }

  public abstract void setView(@Nullable TemperatureReportFragment view);

  @Nullable
  public TemperatureReportFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TemperatureReportViewModel vm);

  @Nullable
  public TemperatureReportViewModel getVm() {
    return mVm;
  }

  public abstract void setUh(@Nullable UnitHelper uh);

  @Nullable
  public UnitHelper getUh() {
    return mUh;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root, and root may be null.
   */
  @NonNull
  public static FragmentReportTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTemperatureBinding>inflateInternal(inflater, R.layout.fragment_report_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTemperatureBinding>inflateInternal(inflater, R.layout.fragment_report_temperature, null, false, component);
  }

  @NonNull
  public static FragmentReportTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReportTemperatureBinding)bind(component, view, R.layout.fragment_report_temperature);
  }
}

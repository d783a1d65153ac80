package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.ChartViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_chart: a time-range bar with a tab per range and previous/next
 * arrows above the chart container, and the included load-state layout as loadStateBinding.
 */
public abstract class FragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final Space lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final LayoutChartLoadStateBinding loadStateBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final ImageView toNext;

  @NonNull
  public final ImageView toPrev;

  @Bindable
  protected ChartViewModel mVm;

  /**
   * Views come from the subclass's bindings array in field order; loadStateBinding is the binding of
   * the included layout_chart_load_state.
   */
  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartContainer, Space lineH1, View lineH2,
      LayoutChartLoadStateBinding loadStateBinding, TabLayout tabLayout, TextView timeRange,
      ImageView toNext, ImageView toPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.loadStateBinding = loadStateBinding;
    this.tabLayout = tabLayout;
    this.timeRange = timeRange;
    this.toNext = toNext;
    this.toPrev = toPrev;
  }

  public abstract void setVm(@Nullable ChartViewModel vm);

  @Nullable
  public ChartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_chart.
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}

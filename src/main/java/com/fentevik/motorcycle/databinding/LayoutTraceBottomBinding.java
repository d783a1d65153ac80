/*
 * Holds typed references to the ten views of the trace bottom layout, plus the bindable
 * TraceItemViewModel they display. setItem is left abstract for a subclass. Every static inflate
 * and bind helper ends in ViewDataBinding with R.layout.layout_trace_bottom. The helpers without a
 * component argument use DataBindingUtil's default.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.trace.TraceItemViewModel;
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class LayoutTraceBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvAccStatus;

  @NonNull
  public final SingleLineTextView tvCarName;

  @NonNull
  public final TextView tvGpsStatus;

  @NonNull
  public final TextView tvOilStatus;

  @NonNull
  public final TextView tvTemperatures;

  @NonNull
  public final TextView tvTraceAddress;

  @NonNull
  public final TextView tvTraceEventTime;

  @NonNull
  public final TextView tvTraceState;

  @NonNull
  public final TextView tvTraceStopTime;

  /**
   * Item the layout displays; getItem returns it, and it stays null until a subclass setter stores
   * one.
   */
  @Bindable
  protected TraceItemViewModel mItem;

  /**
   * The ten views arrive already resolved from the inflated hierarchy; _localFieldCount is the
   * number of observable slots that may be registered.
   */
  protected LayoutTraceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statusLayout, TextView tvAccStatus, SingleLineTextView tvCarName,
      TextView tvGpsStatus, TextView tvOilStatus, TextView tvTemperatures, TextView tvTraceAddress,
      TextView tvTraceEventTime, TextView tvTraceState, TextView tvTraceStopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.tvAccStatus = tvAccStatus;
    this.tvCarName = tvCarName;
    this.tvGpsStatus = tvGpsStatus;
    this.tvOilStatus = tvOilStatus;
    this.tvTemperatures = tvTemperatures;
    this.tvTraceAddress = tvTraceAddress;
    this.tvTraceEventTime = tvTraceEventTime;
    this.tvTraceState = tvTraceState;
    this.tvTraceStopTime = tvTraceStopTime;
  }

  public abstract void setItem(@Nullable TraceItemViewModel item);

  @Nullable
  public TraceItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutTraceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTraceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_trace_bottom under root and returns its binding; the hierarchy is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutTraceBottomBinding>inflateInternal(inflater, R.layout.layout_trace_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTraceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTraceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned hierarchy is not attached anywhere.
    return ViewDataBinding.<LayoutTraceBottomBinding>inflateInternal(inflater, R.layout.layout_trace_bottom, null, false, component);
  }

  @NonNull
  public static LayoutTraceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTraceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast assumes the view
    // came from layout_trace_bottom.
    return (LayoutTraceBottomBinding)bind(component, view, R.layout.layout_trace_bottom);
  }
}

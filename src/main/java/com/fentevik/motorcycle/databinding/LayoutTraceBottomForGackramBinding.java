/*
 * Declares the views and the item variable of the layout_trace_bottom_for_gackram binding,
 * together with static inflate and bind factories that create it from the layout resource. A
 * subclass supplies setItem and the change tracking. Callers first inflate or bind, then hand over
 * a Trace4GeckramItemViewModel through setItem.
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

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.trace.Trace4GeckramItemViewModel;
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class LayoutTraceBottomForGackramBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView deviceGpsState;

  @NonNull
  public final TextView deviceSpeed;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView nearbyDistance;

  @NonNull
  public final TextView nearbyInfo;

  @NonNull
  public final TextView tvAccStatus;

  @NonNull
  public final SingleLineTextView tvCarName;

  @NonNull
  public final TextView tvTraceEventTime;

  @Bindable
  protected Trace4GeckramItemViewModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located and are stored as given.
   */
  protected LayoutTraceBottomForGackramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBackground, TextView deviceGpsState, TextView deviceSpeed,
      TextView deviceStatus, TextView nearbyDistance, TextView nearbyInfo, TextView tvAccStatus,
      SingleLineTextView tvCarName, TextView tvTraceEventTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.deviceGpsState = deviceGpsState;
    this.deviceSpeed = deviceSpeed;
    this.deviceStatus = deviceStatus;
    this.nearbyDistance = nearbyDistance;
    this.nearbyInfo = nearbyInfo;
    this.tvAccStatus = tvAccStatus;
    this.tvCarName = tvCarName;
    this.tvTraceEventTime = tvTraceEventTime;
  }

  public abstract void setItem(@Nullable Trace4GeckramItemViewModel item);

  @Nullable
  public Trace4GeckramItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutTraceBottomForGackramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With a non-null root and attachToRoot false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTraceBottomForGackramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding typed as this class.
    return ViewDataBinding.<LayoutTraceBottomForGackramBinding>inflateInternal(inflater, R.layout.layout_trace_bottom_for_gackram, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTraceBottomForGackramBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this delegates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTraceBottomForGackramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTraceBottomForGackramBinding>inflateInternal(inflater, R.layout.layout_trace_bottom_for_gackram, null, false, component);
  }

  @NonNull
  public static LayoutTraceBottomForGackramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTraceBottomForGackramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The cast relies on the view coming from
    // layout_trace_bottom_for_gackram.
    return (LayoutTraceBottomForGackramBinding)bind(component, view, R.layout.layout_trace_bottom_for_gackram);
  }
}

/*
 * Abstract binding for the item_alarm_filter layout that holds a bindable AlarmType; a subclass
 * supplies setItem. The static inflate and bind methods create an instance through
 * ViewDataBinding, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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
import com.fentevik.motorcycle.data.api.model.AlarmType;

public abstract class ItemAlarmFilterBinding extends ViewDataBinding {
  /**
   * Backing field for getItem; subclasses assign it in setItem.
   */
  @Bindable
  protected AlarmType mItem;

  protected ItemAlarmFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AlarmType item);

  @Nullable
  public AlarmType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlarmFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_alarm_filter under root, attaching only if attachToRoot is true, and returns
    // the binding created for its root view.
    return ViewDataBinding.<ItemAlarmFilterBinding>inflateInternal(inflater, R.layout.item_alarm_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAlarmFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemAlarmFilterBinding>inflateInternal(inflater, R.layout.item_alarm_filter, null, false, bindingComponent);
  }

  public static ItemAlarmFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view that is already inflated; the cast assumes the view came from
    // item_alarm_filter.
    return (ItemAlarmFilterBinding)bind(bindingComponent, view, R.layout.item_alarm_filter);
  }
}

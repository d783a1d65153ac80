/*
 * Declares the typed binding for the activity_binding_car layout. It exposes one TextView and a
 * single bindable variable that holds the BindingCarActivity. Each inflate and bind overload
 * resolves that layout id and returns a concrete subclass that implements setView. getView returns
 * the last value set, or null before any set.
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
import com.fentevik.motorcycle.view.activity.BindingCarActivity;

public abstract class ActivityBindingCarBinding extends ViewDataBinding {
  @Bindable
  protected BindingCarActivity mView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. textView10 is located by the subclass and
   * stored in the public field.
   */
  protected ActivityBindingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
  }

  @NonNull
  public final TextView textView10;

  /**
   * Abstract so the concrete class can mark its dirty bit and schedule a rebind when the activity
   * changes.
   */
  public abstract void setView(@Nullable BindingCarActivity view);

  @Nullable
  public BindingCarActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBindingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingCarBinding>inflateInternal(inflater, R.layout.activity_binding_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the hierarchy unattached, so the caller adds the root view.
    return ViewDataBinding.<ActivityBindingCarBinding>inflateInternal(inflater, R.layout.activity_binding_car, null, false, component);
  }

  public static ActivityBindingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_binding_car inflation, since the lookup is keyed by that
    // layout id.
    return (ActivityBindingCarBinding)bind(component, view, R.layout.activity_binding_car);
  }
}

/*
 * Declares the seven views of the activity_offline_location layout and two bindable variables, an
 * OfflineLocationViewModel and a UnitHelper. Both setters are left to a subclass, which does the
 * rebinding. The static inflate and bind overloads get a binding for that layout; the ones without
 * a component pass DataBindingUtil's default component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.offline.OfflineLocationActivity;
import com.fentevik.motorcycle.util.UnitHelper;

public abstract class ActivityOfflineLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView angle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView time;

  /**
   * Written only through the subclass's setVm; getVm returns it unchanged, so it is null until
   * set.
   */
  @Bindable
  protected OfflineLocationActivity.OfflineLocationViewModel mVm;

  /**
   * Written through the abstract setUh and returned as is by getUh, so it is null until set.
   */
  @Bindable
  protected UnitHelper mUh;

  /**
   * The views arrive already located; this constructor only stores them in the final fields.
   */
  protected ActivityOfflineLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView angle, FrameLayout container,
      TextView deviceName, LinearLayout infoLayout, TextView speed, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.angle = angle;
    this.container = container;
    this.deviceName = deviceName;
    this.infoLayout = infoLayout;
    this.speed = speed;
    this.time = time;
  }

  public abstract void setVm(@Nullable OfflineLocationActivity.OfflineLocationViewModel Vm);

  @Nullable
  public OfflineLocationActivity.OfflineLocationViewModel getVm() {
    return mVm;
  }

  public abstract void setUh(@Nullable UnitHelper Uh);

  @Nullable
  public UnitHelper getUh() {
    return mUh;
  }

  @NonNull
  public static ActivityOfflineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<ActivityOfflineLocationBinding>inflateInternal(inflater, R.layout.activity_offline_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOfflineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityOfflineLocationBinding>inflateInternal(inflater, R.layout.activity_offline_location, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOfflineLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (ActivityOfflineLocationBinding)bind(bindingComponent, view, R.layout.activity_offline_location);
  }
}

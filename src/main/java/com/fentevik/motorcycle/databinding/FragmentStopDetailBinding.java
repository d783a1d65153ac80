/*
 * Declares the views and the bindable view model for the fragment_stop_detail layout, with static
 * inflate and bind factories that all use that one layout id. The concrete subclass supplies the
 * final view fields through the constructor and implements setVm, and getVm only reads the field
 * that setVm writes. Overloads without a binding component delegate with
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component explicitly.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.StopDetailFragment;

public abstract class FragmentStopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accState;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView time;

  /**
   * Meant to be written through the subclass's setVm, which also marks the binding dirty;
   * assigning the field directly schedules no rebind.
   */
  @Bindable
  protected StopDetailFragment.StopDetailViewModel mVm;

  protected FragmentStopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accState, TextView address, TextView deviceName, FrameLayout mapLayout,
      TextView time) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accState = accState;
    this.address = address;
    this.deviceName = deviceName;
    this.mapLayout = mapLayout;
    this.time = time;
  }

  public abstract void setVm(@Nullable StopDetailFragment.StopDetailViewModel vm);

  @Nullable
  public StopDetailFragment.StopDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentStopDetailBinding>inflateInternal(inflater, R.layout.fragment_stop_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentStopDetailBinding>inflateInternal(inflater, R.layout.fragment_stop_detail, null, false, bindingComponent);
  }

  public static FragmentStopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStopDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_stop_detail layout, because the cast relies on bind
    // returning the binding created for that layout id.
    return (FragmentStopDetailBinding)bind(bindingComponent, view, R.layout.fragment_stop_detail);
  }
}

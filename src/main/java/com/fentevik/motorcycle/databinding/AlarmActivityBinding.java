/*
 * Base binding for the alarm_activity layout. It holds the two selection buttons and their
 * container, the empty-state text, the pull-to-refresh frame and content, and the RecyclerView. It
 * also declares two bindable variables: the activity and its AlarmViewModel. Subclasses implement
 * setView and setVm and do the actual binding. The static inflate and bind methods produce an
 * instance for R.layout.alarm_activity through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.AlarmActivity;
import com.fentevik.motorcycle.viewmodel.AlarmViewModel;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class AlarmActivityBinding extends ViewDataBinding {
  /**
   * Protected so the implementing class can read it while binding; getView returns it as stored.
   */
  @Bindable
  protected AlarmActivity mView;

  @Bindable
  protected AlarmViewModel mVm;

  @NonNull
  public final TextView btnAllSelection;

  @NonNull
  public final TextView btnInvertSelection;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout ptrContent;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers; the views
   * come in already cast from the mapped layout.
   */
  protected AlarmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllSelection, TextView btnInvertSelection, LinearLayout btnLayout,
      TextView emptyView, FrameLayout ptrContent, PtrClassicFrameLayout ptrLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllSelection = btnAllSelection;
    this.btnInvertSelection = btnInvertSelection;
    this.btnLayout = btnLayout;
    this.emptyView = emptyView;
    this.ptrContent = ptrContent;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation is expected to store the activity and schedule a rebind.
   */
  public abstract void setView(@Nullable AlarmActivity view);

  @Nullable
  public AlarmActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable AlarmViewModel vm);

  @Nullable
  public AlarmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlarmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and the attach flag act as they do for
    // a plain layout inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmActivityBinding>inflateInternal(inflater, R.layout.alarm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<AlarmActivityBinding>inflateInternal(inflater, R.layout.alarm_activity, null, false, component);
  }

  public static AlarmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from alarm_activity.
    return (AlarmActivityBinding)bind(component, view, R.layout.alarm_activity);
  }
}

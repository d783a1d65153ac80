/*
 * Binds the item_feature_btn layout to a MoreViewModel.FunctionEntranceItemViewModel kept in
 * mItem. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_feature_btn, using DataBindingUtil's default component when the caller gives
 * none. How setItem moves the item into the views is left to the subclass.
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
import com.fentevik.motorcycle.viewmodel.MoreViewModel;

public abstract class ItemFeatureBtnBinding extends ViewDataBinding {
  /**
   * Nullable bindable slot returned by getItem; only the subclass's setItem writes it and
   * schedules a rebind.
   */
  @Nullable
  @Bindable
  protected MoreViewModel.FunctionEntranceItemViewModel mItem;

  protected ItemFeatureBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MoreViewModel.FunctionEntranceItemViewModel item);

  @Nullable
  public MoreViewModel.FunctionEntranceItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeatureBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the view
    // comes back detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_btn, null, false, component);
  }

  public static ItemFeatureBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_feature_btn.
    return (ItemFeatureBtnBinding)bind(component, view, R.layout.item_feature_btn);
  }
}

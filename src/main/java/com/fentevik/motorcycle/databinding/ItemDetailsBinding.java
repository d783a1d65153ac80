package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.DeviceInfoViewModel;

/**
 * Binding for R.layout.item_details, one icon, label and value row of the device details list.
 */
public abstract class ItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final TextView detailsTvName;

  @NonNull
  public final TextView detailsTvNature;

  @Bindable
  protected DeviceInfoViewModel.ItemViewModel mItem;

  protected ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsImage, TextView detailsTvName, TextView detailsTvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsImage = detailsImage;
    this.detailsTvName = detailsTvName;
    this.detailsTvNature = detailsTvNature;
  }

  public abstract void setItem(@Nullable DeviceInfoViewModel.ItemViewModel item);

  @Nullable
  public DeviceInfoViewModel.ItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBinding>inflateInternal(inflater, R.layout.item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBinding>inflateInternal(inflater, R.layout.item_details, null, false, component);
  }

  public static ItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static ItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_details.
    return (ItemDetailsBinding)bind(component, view, R.layout.item_details);
  }
}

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
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

/**
 * Binding for R.layout.item_cmd_down_radio_horizontal, one option of a horizontal command choice.
 * It holds a SelectionItemModel and exposes no views as fields.
 */
public abstract class ItemCmdDownRadioHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected SelectionItemModel mItem;

  protected ItemCmdDownRadioHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectionItemModel item);

  @Nullable
  public SelectionItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCmdDownRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemCmdDownRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdDownRadioHorizontalBinding>inflateInternal(inflater, R.layout.item_cmd_down_radio_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmdDownRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ItemCmdDownRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCmdDownRadioHorizontalBinding>inflateInternal(inflater, R.layout.item_cmd_down_radio_horizontal, null, false, component);
  }

  public static ItemCmdDownRadioHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static ItemCmdDownRadioHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cmd_down_radio_horizontal.
    return (ItemCmdDownRadioHorizontalBinding)bind(component, view, R.layout.item_cmd_down_radio_horizontal);
  }
}

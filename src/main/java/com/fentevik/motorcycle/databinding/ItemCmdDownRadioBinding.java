/*
 * Abstract binding for the item_cmd_down_radio layout that holds a bindable SelectionItemModel; a
 * subclass implements setItem. The static inflate and bind methods create the binding through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default.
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
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

public abstract class ItemCmdDownRadioBinding extends ViewDataBinding {
  /**
   * Backing field returned by getItem and assigned by subclasses in setItem.
   */
  @Bindable
  protected SelectionItemModel mItem;

  protected ItemCmdDownRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectionItemModel item);

  @Nullable
  public SelectionItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCmdDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmdDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_cmd_down_radio under root, attaching only when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<ItemCmdDownRadioBinding>inflateInternal(inflater, R.layout.item_cmd_down_radio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCmdDownRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmdDownRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemCmdDownRadioBinding>inflateInternal(inflater, R.layout.item_cmd_down_radio, null, false, bindingComponent);
  }

  public static ItemCmdDownRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmdDownRadioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from item_cmd_down_radio.
    return (ItemCmdDownRadioBinding)bind(bindingComponent, view, R.layout.item_cmd_down_radio);
  }
}

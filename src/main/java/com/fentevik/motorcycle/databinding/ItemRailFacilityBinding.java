/*
 * Holds typed references to the cbRailAddIn and cbRailAddOut checkboxes, the device image and the
 * bind-state text of the facility row, plus the AddFacilityItemViewModel slot. Static inflate and
 * bind methods resolve item_rail_facility and hand back the concrete binding, which implements
 * setItem.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel;
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class ItemRailFacilityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRailAddIn;

  @NonNull
  public final CheckBox cbRailAddOut;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final SingleLineTextView tvRailAddBindstate;

  /**
   * Written by the concrete setItem. getItem returns it as is, which is null until an item is set.
   */
  @Bindable
  protected AddFacilityItemViewModel mItem;

  protected ItemRailFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRailAddIn, CheckBox cbRailAddOut, ImageView deviceImage,
      SingleLineTextView tvRailAddBindstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRailAddIn = cbRailAddIn;
    this.cbRailAddOut = cbRailAddOut;
    this.deviceImage = deviceImage;
    this.tvRailAddBindstate = tvRailAddBindstate;
  }

  public abstract void setItem(@Nullable AddFacilityItemViewModel item);

  @Nullable
  public AddFacilityItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRailFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The deprecated overload accepts an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRailFacilityBinding>inflateInternal(inflater, R.layout.item_rail_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRailFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemRailFacilityBinding>inflateInternal(inflater, R.layout.item_rail_facility, null, false, component);
  }

  public static ItemRailFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRailFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rail_facility.
    return (ItemRailFacilityBinding)bind(component, view, R.layout.item_rail_facility);
  }
}

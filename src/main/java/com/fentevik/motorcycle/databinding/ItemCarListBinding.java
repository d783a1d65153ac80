/*
 * Abstract binding for the item_car_list layout that exposes the row's seven views as public final
 * fields and holds a bindable CarItemViewModel. A subclass does the actual binding in setItem and
 * in its update pass. The static inflate and bind methods go through ViewDataBinding and use
 * DataBindingUtil's default component when none is passed.
 */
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
import com.fentevik.motorcycle.viewmodel.CarItemViewModel;
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class ItemCarListBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from the views found in the inflated layout,
   * so callers can reach them directly without a lookup.
   */
  @NonNull
  public final SingleLineTextView address;

  @NonNull
  public final ImageView cardState;

  @NonNull
  public final SingleLineTextView driverName;

  @NonNull
  public final ImageView ivItemCarImgurl;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final SingleLineTextView tvItemCarName;

  @NonNull
  public final TextView tvItemCarState;

  /**
   * Backing field for getItem; only subclasses assign it.
   */
  @Bindable
  protected CarItemViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ItemCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLineTextView address, ImageView cardState, SingleLineTextView driverName,
      ImageView ivItemCarImgurl, ImageView menu, SingleLineTextView tvItemCarName,
      TextView tvItemCarState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cardState = cardState;
    this.driverName = driverName;
    this.ivItemCarImgurl = ivItemCarImgurl;
    this.menu = menu;
    this.tvItemCarName = tvItemCarName;
    this.tvItemCarState = tvItemCarState;
  }

  public abstract void setItem(@Nullable CarItemViewModel item);

  @Nullable
  public CarItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_car_list under root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, null, false, bindingComponent);
  }

  public static ItemCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_car_list.
    return (ItemCarListBinding)bind(bindingComponent, view, R.layout.item_car_list);
  }
}

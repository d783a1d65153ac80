/*
 * Declares the view references and the item slot for the rail-binding row layout, plus static
 * factories that inflate or bind that layout. The concrete binding comes back from inflateInternal
 * or bind and implements setItem. The view fields are final, set once by the constructor.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.rail.BindRailItemViewModel;

public abstract class ItemRailBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvRailBindName;

  @NonNull
  public final CheckBox tvRailIn;

  @NonNull
  public final CheckBox tvRailOut;

  @NonNull
  public final View view2;

  /**
   * Protected, so the concrete binding writes it in setItem. getItem returns it as is, which is
   * null before any item is set.
   */
  @Bindable
  protected BindRailItemViewModel mItem;

  protected ItemRailBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView5, TextView textView6, TextView tvRailBindName, CheckBox tvRailIn,
      CheckBox tvRailOut, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvRailBindName = tvRailBindName;
    this.tvRailIn = tvRailIn;
    this.tvRailOut = tvRailOut;
    this.view2 = view2;
  }

  public abstract void setItem(@Nullable BindRailItemViewModel item);

  @Nullable
  public BindRailItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. The deprecated overload below accepts an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRailBindBinding>inflateInternal(inflater, R.layout.item_rail_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRailBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemRailBindBinding>inflateInternal(inflater, R.layout.item_rail_bind, null, false, component);
  }

  public static ItemRailBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRailBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on that view having come from
    // item_rail_bind.
    return (ItemRailBindBinding)bind(component, view, R.layout.item_rail_bind);
  }
}

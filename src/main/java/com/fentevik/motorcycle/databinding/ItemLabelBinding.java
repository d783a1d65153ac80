/*
 * Declares the binding type for the item_label layout: it exposes the colorBox and label views and
 * holds a LegendEntry item. Writing the item and refreshing the views is left to a subclass
 * through setItem. Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_label. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.components.LegendEntry;
import com.fentevik.motorcycle.R;

public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final View colorBox;

  @NonNull
  public final TextView label;

  @Bindable
  protected LegendEntry mItem;

  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBox = colorBox;
    this.label = label;
  }

  public abstract void setItem(@Nullable LegendEntry item);

  @Nullable
  public LegendEntry getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, component);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_label layout.
    return (ItemLabelBinding)bind(component, view, R.layout.item_label);
  }
}

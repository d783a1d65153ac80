/*
 * Binds the item_fragment_query layout to a SelectionItemModel kept in mItem and exposes the
 * TextView tvFragmentShow. Every static inflate and bind factory passes
 * R.layout.item_fragment_query and DataBindingUtil's default component on to ViewDataBinding.
 * setItem is left to the subclass, which decides what is shown.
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

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

public abstract class ItemFragmentQueryBinding extends ViewDataBinding {
  /**
   * Text view handed in by the subclass constructor from the mapped views; final for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView tvFragmentShow;

  /**
   * Returned by getItem; only the subclass's setItem writes it.
   */
  @Nullable
  @Bindable
  protected SelectionItemModel mItem;

  /**
   * The view arguments must be in the order the subclass passes them from its bindings array.
   */
  protected ItemFragmentQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFragmentShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFragmentShow = tvFragmentShow;
  }

  public abstract void setItem(@Nullable SelectionItemModel item);

  @Nullable
  public SelectionItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemFragmentQueryBinding>inflateInternal(inflater, R.layout.item_fragment_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemFragmentQueryBinding>inflateInternal(inflater, R.layout.item_fragment_query, null, false, component);
  }

  public static ItemFragmentQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_fragment_query.
    return (ItemFragmentQueryBinding)bind(component, view, R.layout.item_fragment_query);
  }
}

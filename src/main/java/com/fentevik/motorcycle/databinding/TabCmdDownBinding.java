/*
 * Declares the typed views and the item variable of the tab_cmd_down layout: a tab with an
 * ImageView and a SingleLineTextView bound to a FragmentParameter. Every inflate and bind factory
 * goes through ViewDataBinding with R.layout.tab_cmd_down, and the concrete subclass supplies
 * setItem and the rebinding logic.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.FragmentParameter;
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class TabCmdDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCmdTab;

  @NonNull
  public final SingleLineTextView tvCmdTab;

  /**
   * Holds the current item, which getItem exposes and which the subclass reads on each binding
   * pass.
   */
  @Bindable
  protected FragmentParameter mItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected TabCmdDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCmdTab, SingleLineTextView tvCmdTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmdTab = ivCmdTab;
    this.tvCmdTab = tvCmdTab;
  }

  public abstract void setItem(@Nullable FragmentParameter item);

  @Nullable
  public FragmentParameter getItem() {
    return mItem;
  }

  @NonNull
  public static TabCmdDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCmdDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tab_cmd_down and returns its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TabCmdDownBinding>inflateInternal(inflater, R.layout.tab_cmd_down, root, attachToRoot, component);
  }

  @NonNull
  public static TabCmdDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCmdDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<TabCmdDownBinding>inflateInternal(inflater, R.layout.tab_cmd_down, null, false, component);
  }

  public static TabCmdDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCmdDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy inflated from tab_cmd_down.
    return (TabCmdDownBinding)bind(component, view, R.layout.tab_cmd_down);
  }
}

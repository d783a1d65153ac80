/*
 * Declares the binding for the layout_cmd_description layout, which carries one bindable CmdVm and
 * exposes no views as fields. A subclass implements setVm and the text it shows. Every static
 * inflate and bind ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_cmd_description, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm;

public abstract class LayoutCmdDescriptionBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setVm; getVm returns it unchanged.
   */
  @Bindable
  protected CmdVm mVm;

  protected LayoutCmdDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CmdVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable CmdVm vm);

  @NonNull
  public static LayoutCmdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCmdDescriptionBinding>inflateInternal(inflater, R.layout.layout_cmd_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCmdDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCmdDescriptionBinding>inflateInternal(inflater, R.layout.layout_cmd_description, null, false, component);
  }

  @NonNull
  public static LayoutCmdDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_cmd_description layout for this cast to
    // hold.
    return (LayoutCmdDescriptionBinding)bind(component, view, R.layout.layout_cmd_description);
  }
}

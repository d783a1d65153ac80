/*
 * Base type for a layout whose root is a LinearLayout shown or hidden from a CmdVm. It exposes
 * that LinearLayout, stores the vm and leaves setVm to the concrete binding. Its static factories
 * inflate R.layout.layout_cmd_linear or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call inflateInternal or ViewDataBinding.bind.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm;

public abstract class LayoutCmdLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected CmdVm mVm;

  protected LayoutCmdLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setVm(@Nullable CmdVm vm);

  @Nullable
  public CmdVm getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCmdLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for the inflated view, which is added to root only when
    // attachToRoot is true. root may be null.
    return ViewDataBinding.<LayoutCmdLinearBinding>inflateInternal(inflater, R.layout.layout_cmd_linear, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCmdLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutCmdLinearBinding>inflateInternal(inflater, R.layout.layout_cmd_linear, null, false, component);
  }

  public static LayoutCmdLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCmdLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the given view to this layout, and the result is cast to this binding
    // type.
    return (LayoutCmdLinearBinding)bind(component, view, R.layout.layout_cmd_linear);
  }
}

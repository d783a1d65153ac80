/*
 * Base type for the integer-parameter layout. It exposes the CursorSteadyEditText, stores the
 * IntParamVm and leaves setVm to the concrete binding. Its static factories either inflate
 * R.layout.layout_cmd_int_param or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work
 * through inflateInternal or ViewDataBinding.bind.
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
import com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm;
import com.fentevik.motorcycle.widget.CursorSteadyEditText;

public abstract class LayoutCmdIntParamBinding extends ViewDataBinding {
  @NonNull
  public final CursorSteadyEditText et;

  @Bindable
  protected IntParamVm mVm;

  protected LayoutCmdIntParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CursorSteadyEditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
  }

  public abstract void setVm(@Nullable IntParamVm vm);

  @Nullable
  public IntParamVm getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCmdIntParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdIntParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for the inflated view, which is added to root only when
    // attachToRoot is true. root may be null.
    return ViewDataBinding.<LayoutCmdIntParamBinding>inflateInternal(inflater, R.layout.layout_cmd_int_param, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCmdIntParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdIntParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutCmdIntParamBinding>inflateInternal(inflater, R.layout.layout_cmd_int_param, null, false, component);
  }

  public static LayoutCmdIntParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCmdIntParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the given view to this layout, and the result is cast to this binding
    // type.
    return (LayoutCmdIntParamBinding)bind(component, view, R.layout.layout_cmd_int_param);
  }
}

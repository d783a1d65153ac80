/*
 * Base type for the text-parameter layout. It exposes the EditText, stores the TextParamVm and
 * leaves setVm to the concrete binding. Its static factories inflate
 * R.layout.layout_cmd_text_param or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.cmd.TextParamVm;

public abstract class LayoutCmdTextParamBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @Bindable
  protected TextParamVm mVm;

  protected LayoutCmdTextParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
  }

  public abstract void setVm(@Nullable TextParamVm vm);

  @Nullable
  public TextParamVm getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCmdTextParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdTextParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for the inflated view, which is added to root only when
    // attachToRoot is true. root may be null.
    return ViewDataBinding.<LayoutCmdTextParamBinding>inflateInternal(inflater, R.layout.layout_cmd_text_param, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCmdTextParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdTextParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutCmdTextParamBinding>inflateInternal(inflater, R.layout.layout_cmd_text_param, null, false, component);
  }

  public static LayoutCmdTextParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCmdTextParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the given view to this layout, and the result is cast to this binding
    // type.
    return (LayoutCmdTextParamBinding)bind(component, view, R.layout.layout_cmd_text_param);
  }
}

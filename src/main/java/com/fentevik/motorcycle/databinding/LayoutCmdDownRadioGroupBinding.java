/*
 * Declares the binding for the layout_cmd_down_radio_group layout. It exposes the RadioGroup found
 * on inflation and holds one bindable ChoiceParamVm whose setter a subclass implements. This
 * binding is also included inside the choice-parameter layout, which passes its own view model
 * down through setVm. Every static inflate and bind ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_cmd_down_radio_group, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm;

public abstract class LayoutCmdDownRadioGroupBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass looked up; it never changes afterwards.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds the last value given to setVm, which may be null; getVm returns it unchanged.
   */
  @Bindable
  protected ChoiceParamVm mVm;

  protected LayoutCmdDownRadioGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @Nullable
  public ChoiceParamVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ChoiceParamVm vm);

  @NonNull
  public static LayoutCmdDownRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdDownRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCmdDownRadioGroupBinding>inflateInternal(inflater, R.layout.layout_cmd_down_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCmdDownRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdDownRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCmdDownRadioGroupBinding>inflateInternal(inflater, R.layout.layout_cmd_down_radio_group, null, false, component);
  }

  @NonNull
  public static LayoutCmdDownRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdDownRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_cmd_down_radio_group layout for this cast to
    // hold.
    return (LayoutCmdDownRadioGroupBinding)bind(component, view, R.layout.layout_cmd_down_radio_group);
  }
}

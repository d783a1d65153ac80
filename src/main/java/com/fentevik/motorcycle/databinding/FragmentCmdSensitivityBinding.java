/*
 * Declares the typed view references and the bindable CmdDownSensitivityFragment item for the
 * fragment_cmd_sensitivity layout, leaving setItem to a subclass. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with that layout's ID. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(), and the inflate overload without a
 * parent passes null and does not attach.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment;

public abstract class FragmentCmdSensitivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The included radio-group layout is held through its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutCmdDownRadioGroupBinding radioGroup;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view8;

  /**
   * Read back by getItem and written by a subclass's setItem; null until an item is set.
   */
  @Bindable
  protected CmdDownSensitivityFragment mItem;

  protected FragmentCmdSensitivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode, Button btSetting,
      ConstraintLayout constraintLayout2, LayoutCmdDownRadioGroupBinding radioGroup,
      TextView textView11, TextView textView12, TextView textView8, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.constraintLayout2 = constraintLayout2;
    this.radioGroup = radioGroup;
    // Registers this binding as the container of the included radioGroup binding.
    setContainedBinding(this.radioGroup);
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.view8 = view8;
  }

  public abstract void setItem(@Nullable CmdDownSensitivityFragment item);

  @Nullable
  public CmdDownSensitivityFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout ID, typed as this class.
    return ViewDataBinding.<FragmentCmdSensitivityBinding>inflateInternal(inflater, R.layout.fragment_cmd_sensitivity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCmdSensitivityBinding>inflateInternal(inflater, R.layout.fragment_cmd_sensitivity, null, false, component);
  }

  public static FragmentCmdSensitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdSensitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_cmd_sensitivity.
    return (FragmentCmdSensitivityBinding)bind(component, view, R.layout.fragment_cmd_sensitivity);
  }
}

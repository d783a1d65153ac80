/*
 * Declares the typed view references and the bindable CmdDownShakeFragment item for the
 * fragment_cmd_shake layout, leaving setItem to a subclass. radioGroup is a plain RadioGroup view
 * with no binding of its own, so the constructor only stores references. The static inflate and
 * bind methods all reach ViewDataBinding.inflateInternal or bind with that layout's ID, the
 * shorter overloads supplying DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment;

public abstract class FragmentCmdShakeBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view8;

  /**
   * Null until a subclass's setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected CmdDownShakeFragment mItem;

  protected FragmentCmdShakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode, Button btSetting,
      RadioGroup radioGroup, TextView textView11, TextView textView12, TextView textView8,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.radioGroup = radioGroup;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.view8 = view8;
  }

  public abstract void setItem(@Nullable CmdDownShakeFragment item);

  @Nullable
  public CmdDownShakeFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout ID, typed as this class.
    return ViewDataBinding.<FragmentCmdShakeBinding>inflateInternal(inflater, R.layout.fragment_cmd_shake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCmdShakeBinding>inflateInternal(inflater, R.layout.fragment_cmd_shake, null, false, component);
  }

  public static FragmentCmdShakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdShakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_cmd_shake.
    return (FragmentCmdShakeBinding)bind(component, view, R.layout.fragment_cmd_shake);
  }
}

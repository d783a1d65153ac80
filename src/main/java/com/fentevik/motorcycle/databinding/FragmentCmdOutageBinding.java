/*
 * Holds typed references to the views of the fragment_cmd_outage layout, plus one
 * CmdDownOutageFragment variable. The views include four buttons, two text inputs and a radio
 * group with three radio buttons. Each inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. A
 * concrete subclass implements setItem, and the abstract class only stores the views and returns
 * the item through getItem.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment;

/**
 * Declares setItem without a body, so storing the item and refreshing the views is left to a
 * subclass.
 */
public abstract class FragmentCmdOutageBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final EditText etChargeTime;

  @NonNull
  public final EditText etCheckTime;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbGprsSms;

  @NonNull
  public final RadioButton rbGprsSmsCall;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view8;

  /**
   * The bound fragment, assigned by the subclass setItem and read by getItem; it is null until
   * setItem is first called.
   */
  @Bindable
  protected CmdDownOutageFragment mItem;

  /**
   * The sixteen view arguments are kept in final fields, so the references cannot be swapped after
   * construction; _localFieldCount is passed on to the base class to size its observable tracking.
   */
  protected FragmentCmdOutageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode, Button btSetting,
      EditText etChargeTime, EditText etCheckTime, RadioGroup radioGroup, RadioButton rbGprsSms,
      RadioButton rbGprsSmsCall, RadioButton rbSms, TextView textView, TextView textView11,
      TextView textView12, TextView textView3, TextView textView8, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.etChargeTime = etChargeTime;
    this.etCheckTime = etCheckTime;
    this.radioGroup = radioGroup;
    this.rbGprsSms = rbGprsSms;
    this.rbGprsSmsCall = rbGprsSmsCall;
    this.rbSms = rbSms;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.view8 = view8;
  }

  public abstract void setItem(@Nullable CmdDownOutageFragment item);

  @Nullable
  public CmdDownOutageFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the layout joins root depends on attachToRoot; when it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentCmdOutageBinding>inflateInternal(inflater, R.layout.fragment_cmd_outage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is free to be
    // placed anywhere.
    return ViewDataBinding.<FragmentCmdOutageBinding>inflateInternal(inflater, R.layout.fragment_cmd_outage, null, false, component);
  }

  public static FragmentCmdOutageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdOutageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from fragment_cmd_outage, casting the base result
    // to this class.
    return (FragmentCmdOutageBinding)bind(component, view, R.layout.fragment_cmd_outage);
  }
}

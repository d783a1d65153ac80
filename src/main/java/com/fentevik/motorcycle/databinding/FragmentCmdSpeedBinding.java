/*
 * Declares the view fields and the item variable for the speed command layout, plus static ways to
 * create the binding. The inflate overloads build the views from R.layout.fragment_cmd_speed, and
 * bind attaches to views that are already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that do the work.
 * The subclass FragmentCmdSpeedBindingImpl supplies setItem and the view updates.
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
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment;

/**
 * Holds references to the layout's views so callers can reach them without lookups by id; each is
 * final and set once in the constructor.
 */
public abstract class FragmentCmdSpeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final RadioButton cmdSms;

  @NonNull
  public final EditText etContinue;

  @NonNull
  public final EditText etSpeed;

  @NonNull
  public final RadioGroup radioGroup;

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
   * The fragment the layout reads its exchange flag and click handler from; it is set through
   * setItem and stays null until then.
   */
  @Bindable
  protected CmdDownSpeedFragment mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive in the order the subclass takes them from its bindings array.
   */
  protected FragmentCmdSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode, Button btSetting,
      RadioButton cmdSms, EditText etContinue, EditText etSpeed, RadioGroup radioGroup,
      TextView textView, TextView textView11, TextView textView12, TextView textView3,
      TextView textView8, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.cmdSms = cmdSms;
    this.etContinue = etContinue;
    this.etSpeed = etSpeed;
    this.radioGroup = radioGroup;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.view8 = view8;
  }

  /**
   * The subclass implements this by storing the item, raising its dirty bit and scheduling a
   * rebind.
   */
  public abstract void setItem(@Nullable CmdDownSpeedFragment item);

  @Nullable
  public CmdDownSpeedFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false this returns an unattached view tree, which is what
    // the two-argument overload below relies on.
    return ViewDataBinding.<FragmentCmdSpeedBinding>inflateInternal(inflater, R.layout.fragment_cmd_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdSpeedBinding>inflateInternal(inflater, R.layout.fragment_cmd_speed, null, false, component);
  }

  @NonNull
  public static FragmentCmdSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it; the layout id
    // decides which binding class is built.
    return (FragmentCmdSpeedBinding)bind(component, view, R.layout.fragment_cmd_speed);
  }
}

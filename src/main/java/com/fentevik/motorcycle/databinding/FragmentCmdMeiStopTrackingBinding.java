package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiStopTrackingFragment;

/**
 * Binding for R.layout.fragment_cmd_mei_stop_tracking: two tab buttons switch between the
 * distance panel (editText4 and its send button) and the on/off panel (radioGroup and its send
 * button). The bindable item is the MeiStopTrackingFragment.
 */
public abstract class FragmentCmdMeiStopTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected MeiStopTrackingFragment mItem;

  protected FragmentCmdMeiStopTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode,
      Button btSetting, EditText editText4, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.editText4 = editText4;
    this.radioGroup = radioGroup;
  }

  public abstract void setItem(@Nullable MeiStopTrackingFragment item);

  @Nullable
  public MeiStopTrackingFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdMeiStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiStopTrackingBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_stop_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdMeiStopTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiStopTrackingBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_stop_tracking, null, false, component);
  }

  public static FragmentCmdMeiStopTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentCmdMeiStopTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cmd_mei_stop_tracking.
    return (FragmentCmdMeiStopTrackingBinding)bind(component, view, R.layout.fragment_cmd_mei_stop_tracking);
  }
}

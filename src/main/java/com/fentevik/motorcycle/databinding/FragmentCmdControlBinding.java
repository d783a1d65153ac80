package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment;

/**
 * Binding for R.layout.fragment_cmd_control, the open/close pair shared by the control commands:
 * two tab buttons switch between the panel with the set button and the one with the delete
 * button. The bindable item is the CmdDownControlFragment.
 */
public abstract class FragmentCmdControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @Bindable
  protected CmdDownControlFragment mItem;

  protected FragmentCmdControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode, Button btSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
  }

  public abstract void setItem(@Nullable CmdDownControlFragment item);

  @Nullable
  public CmdDownControlFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdControlBinding>inflateInternal(inflater, R.layout.fragment_cmd_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdControlBinding>inflateInternal(inflater, R.layout.fragment_cmd_control, null, false, component);
  }

  public static FragmentCmdControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentCmdControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cmd_control.
    return (FragmentCmdControlBinding)bind(component, view, R.layout.fragment_cmd_control);
  }
}

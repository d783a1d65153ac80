package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment;

/**
 * Binding for R.layout.fragment_cmd_mei_heartbeat_packert: one field for the heartbeat interval and the button that
 * sends it. The bindable variable is named view, but it holds a MeiHeartbeatPacketFragment.
 */
public abstract class FragmentCmdMeiHeartbeatPackertBinding extends ViewDataBinding {
  @NonNull
  public final Button btFragmentSetting;

  @NonNull
  public final EditText etFragmentSettingData;

  @Bindable
  protected MeiHeartbeatPacketFragment mView;

  protected FragmentCmdMeiHeartbeatPackertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFragmentSetting, EditText etFragmentSettingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFragmentSetting = btFragmentSetting;
    this.etFragmentSettingData = etFragmentSettingData;
  }

  public abstract void setView(@Nullable MeiHeartbeatPacketFragment view);

  @Nullable
  public MeiHeartbeatPacketFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCmdMeiHeartbeatPackertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiHeartbeatPackertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiHeartbeatPackertBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_heartbeat_packert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdMeiHeartbeatPackertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiHeartbeatPackertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiHeartbeatPackertBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_heartbeat_packert, null, false, component);
  }

  public static FragmentCmdMeiHeartbeatPackertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentCmdMeiHeartbeatPackertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cmd_mei_heartbeat_packert.
    return (FragmentCmdMeiHeartbeatPackertBinding)bind(component, view, R.layout.fragment_cmd_mei_heartbeat_packert);
  }
}

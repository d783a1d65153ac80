package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiSleepModeFragment;

/**
 * Binding for R.layout.fragment_cmd_mei_sleep_mode: a group of sleep-mode options and the button
 * that sends the checked one. The bindable variable view holds the MeiSleepModeFragment.
 */
public abstract class FragmentCmdMeiSleepModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btFragmentSetting;

  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected MeiSleepModeFragment mView;

  protected FragmentCmdMeiSleepModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFragmentSetting, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFragmentSetting = btFragmentSetting;
    this.radioGroup = radioGroup;
  }

  public abstract void setView(@Nullable MeiSleepModeFragment view);

  @Nullable
  public MeiSleepModeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCmdMeiSleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiSleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiSleepModeBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_sleep_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdMeiSleepModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiSleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiSleepModeBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_sleep_mode, null, false, component);
  }

  public static FragmentCmdMeiSleepModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentCmdMeiSleepModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cmd_mei_sleep_mode.
    return (FragmentCmdMeiSleepModeBinding)bind(component, view, R.layout.fragment_cmd_mei_sleep_mode);
  }
}

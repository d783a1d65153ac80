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
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiSpeedFragment;

/**
 * Binding for R.layout.fragment_cmd_mei_speed: one field for the speed limit and the button that
 * sends it. The bindable variable is named view, but it holds a MeiSpeedFragment.
 */
public abstract class FragmentCmdMeiSpeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btFragmentSetting;

  @NonNull
  public final EditText etFragmentSettingData;

  @Bindable
  protected MeiSpeedFragment mView;

  protected FragmentCmdMeiSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFragmentSetting, EditText etFragmentSettingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFragmentSetting = btFragmentSetting;
    this.etFragmentSettingData = etFragmentSettingData;
  }

  public abstract void setView(@Nullable MeiSpeedFragment view);

  @Nullable
  public MeiSpeedFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCmdMeiSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiSpeedBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdMeiSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdMeiSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdMeiSpeedBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_speed, null, false, component);
  }

  public static FragmentCmdMeiSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentCmdMeiSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cmd_mei_speed.
    return (FragmentCmdMeiSpeedBinding)bind(component, view, R.layout.fragment_cmd_mei_speed);
  }
}

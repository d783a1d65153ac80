package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.setting.SettingLoginPasswordResetActivity;

/**
 * Binding for R.layout.setting_login_password: the current password and the new one typed twice.
 * The bindable variable is named mView, hence the field mMView and setMView; it holds the
 * SettingLoginPasswordResetActivity.
 */
public abstract class SettingLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewToPassword;

  @NonNull
  public final EditText etWronPassword;

  @Bindable
  protected SettingLoginPasswordResetActivity mMView;

  protected SettingLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPassword, EditText etNewToPassword, EditText etWronPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etNewToPassword = etNewToPassword;
    this.etWronPassword = etWronPassword;
  }

  public abstract void setMView(@Nullable SettingLoginPasswordResetActivity mView);

  @Nullable
  public SettingLoginPasswordResetActivity getMView() {
    return mMView;
  }

  @NonNull
  public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingLoginPasswordBinding>inflateInternal(inflater, R.layout.setting_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingLoginPasswordBinding>inflateInternal(inflater, R.layout.setting_login_password, null, false, component);
  }

  public static SettingLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static SettingLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from setting_login_password.
    return (SettingLoginPasswordBinding)bind(component, view, R.layout.setting_login_password);
  }
}

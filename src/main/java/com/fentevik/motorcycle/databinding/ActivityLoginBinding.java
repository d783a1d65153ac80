package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.account.LoginActivity;
import com.fentevik.motorcycle.ui.account.LoginViewModel;
import com.fentevik.motorcycle.widget.CursorSteadyEditText;

/**
 * Binding for R.layout.activity_login, the login screen with the WeChat sign-in button. It holds
 * the six views with ids as final fields and the two bindable variables; the subclass decides how
 * setting a variable refreshes the views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginBtnByWechat;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final TextView loginSignin;

  @NonNull
  public final EditText passwordTv;

  @NonNull
  public final CursorSteadyEditText usernameTv;

  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginActivity mView;

  /**
   * _localFieldCount is how many observable fields the subclass registers listeners for. Each view
   * argument must be the instance inflated from this same layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginBtn, Button loginBtnByWechat, TextView loginForget, TextView loginSignin,
      EditText passwordTv, CursorSteadyEditText usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginBtnByWechat = loginBtnByWechat;
    this.loginForget = loginForget;
    this.loginSignin = loginSignin;
    this.passwordTv = passwordTv;
    this.usernameTv = usernameTv;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

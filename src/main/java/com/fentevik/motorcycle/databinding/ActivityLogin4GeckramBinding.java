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

/**
 * Binding for R.layout.activity_login_4_geckram. Unlike the distar binding it has no sign-in
 * TextView, and usernameTv is a plain EditText.
 */
public abstract class ActivityLogin4GeckramBinding extends ViewDataBinding {
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final EditText passwordTv;

  @NonNull
  public final EditText usernameTv;

  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginActivity mView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument must
   * come from this same layout.
   */
  protected ActivityLogin4GeckramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginBtn, TextView loginForget, EditText passwordTv, EditText usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginForget = loginForget;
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
  public static ActivityLogin4GeckramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityLogin4GeckramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin4GeckramBinding>inflateInternal(inflater, R.layout.activity_login_4_geckram, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin4GeckramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityLogin4GeckramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityLogin4GeckramBinding>inflateInternal(inflater, R.layout.activity_login_4_geckram, null, false, component);
  }

  public static ActivityLogin4GeckramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static ActivityLogin4GeckramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_4_geckram.
    return (ActivityLogin4GeckramBinding)bind(component, view, R.layout.activity_login_4_geckram);
  }
}

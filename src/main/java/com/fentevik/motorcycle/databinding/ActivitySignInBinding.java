/*
 * Declares the views of the sign-in layout as public final fields, along with the two bindable
 * variables SignInActivity and SignInViewModel and the static factories that inflate or bind
 * R.layout.activity_sign_in. A concrete subclass implements setView and setVm and writes mView and
 * mVm, which the getters return as-is. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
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
import com.fentevik.motorcycle.ui.account.SignInActivity;
import com.fentevik.motorcycle.ui.account.SignInViewModel;
import com.fentevik.motorcycle.widget.CursorSteadyEditText;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CursorSteadyEditText account;

  @NonNull
  public final Button btEnrollOk;

  @NonNull
  public final Button btGetPhoneCode;

  @NonNull
  public final EditText etGetCode;

  @NonNull
  public final CursorSteadyEditText etGetMail;

  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final View view5;

  @Bindable
  protected SignInActivity mView;

  @Bindable
  protected SignInViewModel mVm;

  /**
   * Receives the views the subclass located in the layout; the account and mail inputs are
   * CursorSteadyEditText, while the code input is a plain EditText.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CursorSteadyEditText account, Button btEnrollOk, Button btGetPhoneCode, EditText etGetCode,
      CursorSteadyEditText etGetMail, View lineH1, View lineH2, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.btEnrollOk = btEnrollOk;
    this.btGetPhoneCode = btGetPhoneCode;
    this.etGetCode = etGetCode;
    this.etGetMail = etGetMail;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.view5 = view5;
  }

  public abstract void setView(@Nullable SignInActivity view);

  @Nullable
  public SignInActivity getView() {
    // Returns whatever setView last stored, which may be null.
    return mView;
  }

  public abstract void setVm(@Nullable SignInViewModel vm);

  @Nullable
  public SignInViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a hierarchy already inflated from activity_sign_in; the cast assumes the view came
    // from that layout.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}

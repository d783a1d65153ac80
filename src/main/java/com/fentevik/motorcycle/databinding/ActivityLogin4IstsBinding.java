/*
 * Declares the bound views and the two bindable variables, vm and view, of the
 * activity_login_4_ists layout, and gives factory methods that inflate that layout or bind an
 * existing view to it. Every factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, passing DataBindingUtil's default component when none is given. Storing variables and
 * refreshing views is left to a subclass through the abstract setters.
 */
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

public abstract class ActivityLogin4IstsBinding extends ViewDataBinding {
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TextView loginForget;
    @NonNull
    public final TextView loginSignin;
    @NonNull
    public final EditText passwordTv;
    @NonNull
    public final CursorSteadyEditText usernameTv;
    /**
     * Subclasses write these fields through setView and setVm; the getters here only read them.
     */
    @Bindable
    protected LoginActivity mView;
    @Bindable
    protected LoginViewModel mVm;
    /**
     * _localFieldCount is passed up unchanged and fixes how many observable slots the subclass may
     * register.
     */
    protected ActivityLogin4IstsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginBtn,
        TextView loginForget, TextView loginSignin, EditText passwordTv, CursorSteadyEditText usernameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.loginForget = loginForget;
        this.loginSignin = loginSignin;
        this.passwordTv = passwordTv;
        this.usernameTv = usernameTv;
    }
    public abstract void setView(@Nullable LoginActivity view);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable LoginViewModel vm);
    @Nullable
    public LoginActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityLogin4IstsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogin4IstsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogin4IstsBinding>inflateInternal(inflater, R.layout.activity_login_4_ists, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogin4IstsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogin4IstsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<ActivityLogin4IstsBinding>inflateInternal(inflater, R.layout.activity_login_4_ists, null, false, component);
    }
    @NonNull
    public static ActivityLogin4IstsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogin4IstsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes bind produced a binding of
        // this type.
        return (ActivityLogin4IstsBinding)bind(component, view, R.layout.activity_login_4_ists);
    }
}

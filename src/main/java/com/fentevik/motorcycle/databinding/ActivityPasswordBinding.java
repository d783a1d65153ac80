/*
 * Declares the typed binding for the password layout. It keeps the Button and EditText from
 * R.layout.activity_password along with the bindable vm and view variables, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which do the actual work.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.account.PasswordActivity;
import com.fentevik.motorcycle.ui.account.PasswordViewModel;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
    /**
     * Read by layout expressions; the concrete setVm writes this field and requests a rebind.
     */
    @Bindable
    protected PasswordViewModel mVm;

    @Bindable
    protected PasswordActivity mView;

    public final Button button3;
    public final EditText etGetPass;
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button3
        , android.widget.EditText etGetPass
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.etGetPass = etGetPass;
    }
    @UiThread
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the concrete binding for it; the cast
        // holds because activity_password maps to this class.
        return (ActivityPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, bindingComponent);
    }
    @UiThread
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere,
        // so the caller has to place it in a window or parent.
        return (ActivityPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from activity_password; the layout id lets the
        // library choose the matching implementation.
        return (ActivityPasswordBinding)bind(bindingComponent, view, R.layout.activity_password);
    }

    public abstract void setVm(@Nullable com.fentevik.motorcycle.ui.account.PasswordViewModel Vm);

    @Nullable
    public com.fentevik.motorcycle.ui.account.PasswordViewModel getVm() {
        return mVm;
    }

    @Nullable
    public PasswordActivity getView() {
        return mView;
    }

    /**
     * Abstract so that the concrete binding decides whether assigning the view triggers a rebind.
     */
    public abstract void setView(@Nullable PasswordActivity View);
}

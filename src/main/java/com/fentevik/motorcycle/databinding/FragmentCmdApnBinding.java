/*
 * Declares the view references and the bindable fragment variable for the fragment_cmd_apn layout,
 * and offers static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to its sibling overload, and the result is
 * cast to this type. A concrete subclass supplies setView and the binding logic; the constructor
 * only stores the views that subclass found.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownAPNFragment;

public abstract class FragmentCmdApnBinding extends ViewDataBinding {

    @NonNull
    public final Button btDeletenum;
    @NonNull
    public final Button btSendDeleteCode;
    @NonNull
    public final Button btSendSettingCode;
    @NonNull
    public final Button btSetting;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbOff;
    @NonNull
    public final RadioButton rbOn;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final View view8;

    /**
     * Holds the fragment set through setView; getView returns it, and it may be null until one is
     * set.
     */
    @Bindable
    protected CmdDownAPNFragment mView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentCmdApnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btDeletenum
        , Button btSendDeleteCode
        , Button btSendSettingCode
        , Button btSetting
        , ConstraintLayout constraintLayout3
        , RadioGroup radioGroup
        , RadioButton rbOff
        , RadioButton rbOn
        , TextView textView11
        , TextView textView12
        , TextView textView8
        , View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeletenum = btDeletenum;
        this.btSendDeleteCode = btSendDeleteCode;
        this.btSendSettingCode = btSendSettingCode;
        this.btSetting = btSetting;
        this.constraintLayout3 = constraintLayout3;
        this.radioGroup = radioGroup;
        this.rbOff = rbOff;
        this.rbOn = rbOn;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView8 = textView8;
        this.view8 = view8;
    }

    public abstract void setView(@Nullable CmdDownAPNFragment view);

    @Nullable
    public CmdDownAPNFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentCmdApnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the deprecated overload below
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdApnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return (FragmentCmdApnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_apn, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCmdApnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdApnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean the inflated view is left unattached.
        return (FragmentCmdApnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_apn, null, false, component);
    }
    @NonNull
    public static FragmentCmdApnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdApnBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (FragmentCmdApnBinding)bind(component, view, R.layout.fragment_cmd_apn);
    }
}

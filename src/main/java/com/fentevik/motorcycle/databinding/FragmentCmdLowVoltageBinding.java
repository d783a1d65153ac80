/*
 * Declares the typed view fields and the bindable fragment item for the low-voltage command
 * layout, along with static entry points that inflate or bind R.layout.fragment_cmd_low_voltage. A
 * subclass passes the views in through the constructor and implements setItem. Each inflate or
 * bind overload ends in a library call given this layout id and casts the result to this type.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fentevik.motorcycle.R;

            public abstract class FragmentCmdLowVoltageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btDeletenum;
    @NonNull
    public final android.widget.Button btSendDeleteCode;
    @NonNull
    public final android.widget.Button btSendSettingCode;
    @NonNull
    public final android.widget.Button btSetting;
    /**
     * Its checked button is kept in step with the item's checkedId in both directions by the
     * implementation.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbGprsSms;
    @NonNull
    public final android.widget.RadioButton rbSms;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.view.View view8;
    @Bindable
    protected com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment mItem;

    /**
     * _localFieldCount is how many observable slots the subclass may register; the view arguments
     * must arrive in exactly this order.
     */
    protected FragmentCmdLowVoltageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDeletenum
        , android.widget.Button btSendDeleteCode
        , android.widget.Button btSendSettingCode
        , android.widget.Button btSetting
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rbGprsSms
        , android.widget.RadioButton rbSms
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView8
        , android.view.View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeletenum = btDeletenum;
        this.btSendDeleteCode = btSendDeleteCode;
        this.btSendSettingCode = btSendSettingCode;
        this.btSetting = btSetting;
        this.radioGroup = radioGroup;
        this.rbGprsSms = rbGprsSms;
        this.rbSms = rbSms;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView8 = textView8;
        this.view8 = view8;
    }
    public abstract void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment item);
    @Nullable
    public com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment getItem() {
        return mItem;
    }
    @NonNull
    public static FragmentCmdLowVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdLowVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCmdLowVoltageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_low_voltage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCmdLowVoltageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdLowVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (FragmentCmdLowVoltageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_low_voltage, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCmdLowVoltageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdLowVoltageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; because this layout id is passed, the view must come
        // from fragment_cmd_low_voltage.
        return (FragmentCmdLowVoltageBinding)bind(bindingComponent, view, R.layout.fragment_cmd_low_voltage);
    }
}

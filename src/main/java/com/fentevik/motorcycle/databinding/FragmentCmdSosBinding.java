/*
 * Declares the view fields and the bindable CmdDownSOSFragment reference for the fragment_cmd_sos
 * layout, together with static factories that inflate or bind it. The fields cover four buttons,
 * three check boxes, three edit texts, six text views and one plain view. A subclass fills them
 * through the constructor and implements setItem. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_cmd_sos.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment;

public abstract class FragmentCmdSosBinding extends ViewDataBinding {

    @NonNull
    public final Button btDeletenum;

    @NonNull
    public final Button btSendDeleteCode;

    @NonNull
    public final Button btSendSettingCode;

    @NonNull
    public final Button btSetting;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final EditText etNum1;

    @NonNull
    public final EditText etNum2;

    @NonNull
    public final EditText etNum3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final View view8;

    /**
     * Protected so the subclass can read the fragment directly while binding; getItem returns it
     * as stored.
     */
    @Bindable
    protected CmdDownSOSFragment mItem;

    /**
     * Views are assigned one to one in parameter order, so a caller must pass them in exactly this
     * sequence; _localFieldCount reserves observable slots for the subclass's expressions.
     */
    protected FragmentCmdSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode, Button btSetting,
        CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, EditText etNum1,
        EditText etNum2, EditText etNum3, TextView textView, TextView textView11, TextView textView3,
        TextView textView4, TextView textView7, TextView textView8, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeletenum = btDeletenum;
        this.btSendDeleteCode = btSendDeleteCode;
        this.btSendSettingCode = btSendSettingCode;
        this.btSetting = btSetting;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.etNum1 = etNum1;
        this.etNum2 = etNum2;
        this.etNum3 = etNum3;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.view8 = view8;
    }

    /**
     * getItem returns mItem directly, so it reflects a setItem call only if the implementation
     * assigns that field.
     */
    public abstract void setItem(@Nullable CmdDownSOSFragment Item);

    @Nullable
    public CmdDownSOSFragment getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentCmdSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_cmd_sos into root, attaches it only when attachToRoot
        // is true, and returns the binding for the new views.
        return ViewDataBinding.<FragmentCmdSosBinding>inflateInternal(inflater, R.layout.fragment_cmd_sos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmdSosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a container itself.
        return ViewDataBinding.<FragmentCmdSosBinding>inflateInternal(inflater, R.layout.fragment_cmd_sos, null, false, component);
    }

    public static FragmentCmdSosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCmdSosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view comes from the fragment_cmd_sos layout.
        return (FragmentCmdSosBinding)bind(component, view, R.layout.fragment_cmd_sos);
    }
}

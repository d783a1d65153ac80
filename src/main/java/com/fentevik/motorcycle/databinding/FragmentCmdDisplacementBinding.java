/*
 * Declares the view references and the item variable for the displacement command layout, together
 * with factory methods that inflate or bind that layout. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_cmd_displacement and cast the
 * result to this type. A concrete subclass looks up every view, passes them all to the
 * constructor, and implements setItem.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment;

public abstract class FragmentCmdDisplacementBinding extends ViewDataBinding {

    /**
     * Fragment that supplies the observables and click handling; it stays null until setItem runs,
     * and getItem returns it.
     */
    @Bindable
    protected CmdDownDisplacementFragment mItem;


    // views
    public final android.widget.Button btDeletenum;
    public final android.widget.Button btSendDeleteCode;
    public final android.widget.Button btSendSettingCode;
    public final android.widget.Button btSetting;
    public final android.widget.EditText editText4;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioButton rbGprsCall;
    public final android.widget.RadioButton rbGprsSms;
    public final android.widget.RadioButton rbGprsSmsCall;
    public final android.widget.RadioButton rbSms;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView9;
    public final android.view.View view8;


    /**
     * _localFieldCount sets how many observable slots the superclass reserves; each view argument
     * is stored in the public final field of the same name.
     */
    protected FragmentCmdDisplacementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDeletenum
        , android.widget.Button btSendDeleteCode
        , android.widget.Button btSendSettingCode
        , android.widget.Button btSetting
        , android.widget.EditText editText4
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rbGprsCall
        , android.widget.RadioButton rbGprsSms
        , android.widget.RadioButton rbGprsSmsCall
        , android.widget.RadioButton rbSms
        , android.widget.TextView textView
        , android.widget.TextView textView11
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.view.View view8
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeletenum = btDeletenum;
        this.btSendDeleteCode = btSendDeleteCode;
        this.btSendSettingCode = btSendSettingCode;
        this.btSetting = btSetting;
        this.editText4 = editText4;
        this.radioGroup = radioGroup;
        this.rbGprsCall = rbGprsCall;
        this.rbGprsSms = rbGprsSms;
        this.rbGprsSmsCall = rbGprsSmsCall;
        this.rbSms = rbSms;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view8 = view8;
    }

    /**
     * FragmentCmdDisplacementBindingImpl implements this by assigning mItem, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setItem(@Nullable CmdDownDisplacementFragment item);
    @Nullable
    public CmdDownDisplacementFragment getItem() {
        return mItem;
    }

/**
 * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
 * added to it.
 */
@NonNull
       public static FragmentCmdDisplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@Deprecated
@NonNull
       public static FragmentCmdDisplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to a binding of this type.
        return (FragmentCmdDisplacementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_displacement, root, attachToRoot, bindingComponent);
    }
@NonNull
       public static FragmentCmdDisplacementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@Deprecated
@NonNull
       public static FragmentCmdDisplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (FragmentCmdDisplacementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_displacement, null, false, bindingComponent);
    }
@NonNull
       public static FragmentCmdDisplacementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@Deprecated
@NonNull
       public static FragmentCmdDisplacementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCmdDisplacementBinding)bind(bindingComponent, view, R.layout.fragment_cmd_displacement);
    }
}

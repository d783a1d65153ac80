/*
 * Declares the view references and the item variable for the interval command layout, with
 * factories that inflate or bind R.layout.fragment_cmd_interval. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * do the inflation or binding and cast the result. A concrete subclass looks up the views, passes
 * them to the constructor and implements setItem.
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
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment;

public abstract class FragmentCmdIntervalBinding extends ViewDataBinding {

    /**
     * Fragment bound to this layout; it is null until an item is set, and getItem returns it.
     */
    @Bindable
    protected CmdDownIntervalFragment mItem;


    // views
    public final android.widget.Button btDeletenum;
    public final android.widget.Button btSendDeleteCode;
    public final android.widget.Button btSendSettingCode;
    public final android.widget.Button btSetting;
    public final android.widget.EditText etAccOffTime;
    public final android.widget.EditText etAccOnTime;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView13;
    public final android.widget.TextView textView8;
    public final android.view.View view8;


    /**
     * _localFieldCount sets how many observable slots the superclass reserves; each view argument
     * is kept in the public final field of the same name.
     */
    protected FragmentCmdIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDeletenum
        , android.widget.Button btSendDeleteCode
        , android.widget.Button btSendSettingCode
        , android.widget.Button btSetting
        , android.widget.EditText etAccOffTime
        , android.widget.EditText etAccOnTime
        , android.widget.TextView textView
        , android.widget.TextView textView11
        , android.widget.TextView textView13
        , android.widget.TextView textView8
        , android.view.View view8
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeletenum = btDeletenum;
        this.btSendDeleteCode = btSendDeleteCode;
        this.btSendSettingCode = btSendSettingCode;
        this.btSetting = btSetting;
        this.etAccOffTime = etAccOffTime;
        this.etAccOnTime = etAccOnTime;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.view8 = view8;
    }

    public abstract void setItem(@Nullable CmdDownIntervalFragment item);
    /**
     * Returns whatever was last stored in mItem, or null if no item has been set.
     */
    @Nullable
    public CmdDownIntervalFragment getItem() {
        return mItem;
    }

/**
 * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
 * added to it.
 */
@NonNull
       public static FragmentCmdIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@Deprecated
@NonNull
       public static FragmentCmdIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCmdIntervalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_interval, root, attachToRoot, bindingComponent);
    }
@NonNull
       public static FragmentCmdIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@Deprecated
@NonNull
       public static FragmentCmdIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (FragmentCmdIntervalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_interval, null, false, bindingComponent);
    }
@NonNull
       public static FragmentCmdIntervalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@Deprecated
@NonNull
       public static FragmentCmdIntervalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCmdIntervalBinding)bind(bindingComponent, view, R.layout.fragment_cmd_interval);
    }
}

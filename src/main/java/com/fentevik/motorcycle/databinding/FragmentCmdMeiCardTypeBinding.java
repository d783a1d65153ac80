/*
 * Declares the typed view fields and bindable fragment item for the card type command layout, with
 * static entry points that inflate or bind R.layout.fragment_cmd_mei_card_type. A subclass
 * supplies the views through the constructor and implements setItem. Each inflate or bind overload
 * ends in a library call given this layout id and casts the result to this type.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fentevik.motorcycle.R;

            public abstract class FragmentCmdMeiCardTypeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btDeletenum;
    @NonNull
    public final android.widget.Button btSendDeleteCode;
    @NonNull
    public final android.widget.Button btSendSettingCode;
    @NonNull
    public final android.widget.Button btSetting;
    /**
     * The only text input the layout exposes through this class.
     */
    @NonNull
    public final android.widget.EditText editText4;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.view.View view8;
    @Bindable
    protected com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiCardTypeFragment mItem;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass may register; the
     * nine view arguments must arrive in this order.
     */
    protected FragmentCmdMeiCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDeletenum
        , android.widget.Button btSendDeleteCode
        , android.widget.Button btSendSettingCode
        , android.widget.Button btSetting
        , android.widget.EditText editText4
        , android.widget.TextView textView
        , android.widget.TextView textView11
        , android.widget.TextView textView13
        , android.view.View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeletenum = btDeletenum;
        this.btSendDeleteCode = btSendDeleteCode;
        this.btSendSettingCode = btSendSettingCode;
        this.btSetting = btSetting;
        this.editText4 = editText4;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.view8 = view8;
    }
    public abstract void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiCardTypeFragment item);
    @Nullable
    public com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiCardTypeFragment getItem() {
        return mItem;
    }
    @NonNull
    public static FragmentCmdMeiCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the library's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdMeiCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCmdMeiCardTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_mei_card_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCmdMeiCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdMeiCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return (FragmentCmdMeiCardTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cmd_mei_card_type, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCmdMeiCardTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmdMeiCardTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view; since this layout id is passed, the view must have been inflated
        // from fragment_cmd_mei_card_type.
        return (FragmentCmdMeiCardTypeBinding)bind(bindingComponent, view, R.layout.fragment_cmd_mei_card_type);
    }
}

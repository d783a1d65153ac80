/*
 * Declares the views and the bound SelectionItemModel for the item_setting_language layout: a row
 * container, a radio button and a name text. Static helpers inflate that layout or bind an
 * existing view into this type, while setItem is left to a subclass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

public abstract class ItemSettingLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLanguageChainese;

    @NonNull
    public final RadioButton rbLanguageSelect;

    @NonNull
    public final TextView tvLanguageName;

    @Bindable
    protected SelectionItemModel mItem;

    /**
     * The three views arrive already found in the layout. _localFieldCount sets how many
     * observable slots the subclass may register.
     */
    protected ItemSettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clLanguageChainese, RadioButton rbLanguageSelect, TextView tvLanguageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLanguageChainese = clLanguageChainese;
        this.rbLanguageSelect = rbLanguageSelect;
        this.tvLanguageName = tvLanguageName;
    }

    public abstract void setItem(@Nullable SelectionItemModel item);

    @Nullable
    public SelectionItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSettingLanguageBinding>inflateInternal(inflater, R.layout.item_setting_language, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSettingLanguageBinding>inflateInternal(inflater, R.layout.item_setting_language, null, false, component);
    }

    public static ItemSettingLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type. The view must be the root of an item_setting_language
        // layout.
        return (ItemSettingLanguageBinding)bind(component, view, R.layout.item_setting_language);
    }
}

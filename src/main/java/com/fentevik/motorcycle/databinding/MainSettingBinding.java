/*
 * Declares the binding contract for the main_setting layout, exposing its exit button, nine
 * LinearLayout rows and a version TextView as final public fields. Two bindable variables, the
 * SettingActivity and a LiveData<Boolean> new-version flag, are held in protected fields; their
 * setters are abstract, so a concrete subclass decides how setting them triggers a rebind. The
 * static inflate and bind methods create or attach the binding through ViewDataBinding, using the
 * default DataBindingComponent unless one is passed in.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.SettingActivity;

public abstract class MainSettingBinding extends ViewDataBinding {

    @NonNull
    public final Button mainAccountExit;
    @NonNull
    public final LinearLayout settingAbout;
    @NonNull
    public final LinearLayout settingClear;
    @NonNull
    public final LinearLayout settingGuide;
    @NonNull
    public final LinearLayout settingLanguage;
    @NonNull
    public final LinearLayout settingLoginSafety;
    @NonNull
    public final LinearLayout settingMap;
    @NonNull
    public final LinearLayout settingMessage;
    @NonNull
    public final LinearLayout settingVersion;
    @NonNull
    public final LinearLayout settingVideo;
    @NonNull
    public final TextView tvVersons;
    /**
     * Written only by the subclass's setView and returned as is by getView.
     */
    @Bindable
    protected SettingActivity mView;
    /**
     * Written by the subclass's setHasNewVersion; the LiveData itself is returned, not its current
     * value.
     */
    @Bindable
    protected LiveData<Boolean> mHasNewVersion;

    protected MainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mainAccountExit,
            LinearLayout settingAbout, LinearLayout settingClear, LinearLayout settingGuide,
            LinearLayout settingLanguage, LinearLayout settingLoginSafety, LinearLayout settingMap,
            LinearLayout settingMessage, LinearLayout settingVersion, LinearLayout settingVideo, TextView tvVersons) {
        // _localFieldCount is the number of observable slots the subclass can register, such as
        // the LiveData flag.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainAccountExit = mainAccountExit;
        this.settingAbout = settingAbout;
        this.settingClear = settingClear;
        this.settingGuide = settingGuide;
        this.settingLanguage = settingLanguage;
        this.settingLoginSafety = settingLoginSafety;
        this.settingMap = settingMap;
        this.settingMessage = settingMessage;
        this.settingVersion = settingVersion;
        this.settingVideo = settingVideo;
        this.tvVersons = tvVersons;
    }

    public abstract void setView(@Nullable SettingActivity View);

    @Nullable
    public SettingActivity getView() {
        return mView;
    }

    public abstract void setHasNewVersion(@Nullable LiveData<Boolean> HasNewVersion);

    @Nullable
    public LiveData<Boolean> getHasNewVersion() {
        return mHasNewVersion;
    }

    @NonNull
    public static MainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the application has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates main_setting under root, attaching it when attachToRoot is true, and returns
        // the binding found for the inflated layout.
        return androidx.databinding.ViewDataBinding.<MainSettingBinding>inflateInternal(inflater, R.layout.main_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the inflated view is not attached, and no parent layout params are
        // applied to it.
        return (MainSettingBinding)androidx.databinding.ViewDataBinding.<MainSettingBinding>inflateInternal(inflater, R.layout.main_setting, null, false, bindingComponent);
    }
    @NonNull
    public static MainSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a main_setting layout; the base class looks up or creates
        // its binding by that layout id.
        return (MainSettingBinding)bind(bindingComponent, view, R.layout.main_setting);
    }
}

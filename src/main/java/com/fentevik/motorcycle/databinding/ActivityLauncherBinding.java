/*
 * Abstract binding for the activity_launcher layout. It provides the usual inflate and bind
 * factories; overloads without a component use DataBindingUtil's default component. The subclass
 * locates three views and passes them to the constructor: a logo image, a clickable image, and a
 * countdown TextView. There are two bindable variables, the LauncherActivity host and its
 * LauncherViewModel. The subclass's setters store them in mView and mVm, and the getters here read
 * them back.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.LauncherActivity;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public static ActivityLauncherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the tree stays detached even when root is given.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLauncherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // R.layout.activity_launcher.
        return (ActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_launcher, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the caller attaches the returned root.
        return (ActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_launcher, null, false, component);
    }

    public static ActivityLauncherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityLauncherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated activity_launcher layout for the cast to hold.
        return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
    }

    /**
     * Views arrive already located by the subclass; _localFieldCount sizes the base table that
     * tracks observed fields.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAdvertisLogo, ImageView ivAdvertisShow, TextView tvAdvertisTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdvertisLogo = ivAdvertisLogo;
        this.ivAdvertisShow = ivAdvertisShow;
        this.tvAdvertisTime = tvAdvertisTime;
    }

    /**
     * The implementation stores the host and schedules a rebind that points both clickable views
     * at its onClick.
     */
    public abstract void setView(@Nullable LauncherActivity View);

    @Nullable
    public LauncherActivity getView() {
        return mView;
    }

    /**
     * The implementation stores the model and schedules a rebind that re-reads its countdown
     * number and visibility flag.
     */
    public abstract void setVm(@Nullable LauncherActivity.LauncherViewModel Vm);

    @Nullable
    public LauncherActivity.LauncherViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected LauncherActivity mView;
    @Bindable
    protected LauncherActivity.LauncherViewModel mVm;
    /**
     * These final views are set once in the constructor and declared non-null.
     */
    @NonNull
    public final ImageView ivAdvertisLogo;
    @NonNull
    public final ImageView ivAdvertisShow;
    @NonNull
    public final TextView tvAdvertisTime;
}

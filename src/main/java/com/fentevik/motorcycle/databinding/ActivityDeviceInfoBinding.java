/*
 * Abstract binding for the activity_device_info layout. Its static inflate and bind factories
 * either create that layout's view tree or attach to an existing one, using ViewDataBinding and
 * DataBindingUtil. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. The resulting object carries one variable, a
 * DeviceInfoViewModel: the subclass writes it into mVm in setVm, and getVm reads it back.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.DeviceInfoViewModel;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public static ActivityDeviceInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The tree is added under root only when attachToRoot is true; otherwise root, which may
        // be null, serves only as the intended parent.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDeviceInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given R.layout.activity_device_info and
        // returns the binding class registered for that layout.
        return (ActivityDeviceInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_device_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated tree detached, so the caller must add
        // binding.getRoot() to a hierarchy itself.
        return (ActivityDeviceInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_device_info, null, false, component);
    }

    public static ActivityDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityDeviceInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated activity_device_info layout, or the binding
        // returned will not be of this type and the cast fails.
        return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
    }

    protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks it dirty, notifies property observers and
     * schedules a rebind; it does not update views at once.
     */
    public abstract void setVm(@Nullable DeviceInfoViewModel vm);

    @Nullable
    public DeviceInfoViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected DeviceInfoViewModel mVm;
}

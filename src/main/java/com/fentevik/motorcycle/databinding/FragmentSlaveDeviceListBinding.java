/*
 * Declares the bound views and bindable variables for the fragment_slave_device_list layout, along
 * with static factories that create a binding for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants inflate the
 * layout through inflateInternal; bind does the same for a view that is already inflated, and
 * casts the result. The included ptrBinding is registered as a contained binding at construction.
 * mVm and mView hold the values that subclasses set through setVm and setView, which the getters
 * return.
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

public abstract class FragmentSlaveDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPtrListBinding ptrBinding;

    @Nullable

    @Bindable
    protected com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceListViewModel mVm;
    @Nullable

    @Bindable
    protected com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment mView;
    protected FragmentSlaveDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutPtrListBinding ptrBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrBinding = ptrBinding;
        // Makes this binding the parent of the included list binding so calls on the parent can
        // reach it.
        setContainedBinding(this.ptrBinding);
    }
    public abstract void setVm(@Nullable com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceListViewModel vm);

    @Nullable
    public com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceListViewModel getVm() {
        return mVm;
    }
    public abstract void setView(@Nullable com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment view);

    @Nullable
    public com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentSlaveDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSlaveDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentSlaveDeviceListBinding>inflateInternal(inflater, R.layout.fragment_slave_device_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSlaveDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSlaveDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view comes back unattached, and the caller must
        // add it to a container.
        return ViewDataBinding.<FragmentSlaveDeviceListBinding>inflateInternal(inflater, R.layout.fragment_slave_device_list, null, false, component);
    }
    @NonNull
    public static FragmentSlaveDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSlaveDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSlaveDeviceListBinding)bind(component, view, R.layout.fragment_slave_device_list);
    }
}

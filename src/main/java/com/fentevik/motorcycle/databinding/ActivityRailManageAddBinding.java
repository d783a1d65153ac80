/*
 * Declares the binding for activity_rail_manage_add. It exposes the layout's emptyView TextView,
 * flRailContent FrameLayout and rvRailManage EmptyRecyclerView, and carries three bindable
 * variables of types ManageRailViewModel, AddFacilityModel and BindRailViewModel. Subclasses
 * decide what setting each variable does, while the getters return the stored reference or null.
 * Static inflate and bind methods build an instance from this layout with the default or a given
 * component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.rail.BindRailViewModel;
import com.fentevik.motorcycle.ui.rail.ManageRailViewModel;
import com.fentevik.motorcycle.viewmodel.AddFacilityModel;
import com.fentevik.motorcycle.widget.recycle.EmptyRecyclerView;

public abstract class ActivityRailManageAddBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout flRailContent;
    @NonNull
    public final EmptyRecyclerView rvRailManage;

    /**
     * These protected fields are what the getters return; each stays null until its setter runs.
     */
    @Bindable
    protected ManageRailViewModel mVm;
    @Bindable
    protected AddFacilityModel mAf;
    @Bindable
    protected BindRailViewModel mBrm;

    /**
     * Views arrive already cast from the subclass's bindings array. The local field count tells
     * ViewDataBinding how many observables the subclass may register.
     */
    protected ActivityRailManageAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView, FrameLayout flRailContent, EmptyRecyclerView rvRailManage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.flRailContent = flRailContent;
        this.rvRailManage = rvRailManage;
    }
    public abstract void setVm(@Nullable ManageRailViewModel Vm);
    @Nullable
    public ManageRailViewModel getVm() {
        return mVm;
    }
    public abstract void setAf(@Nullable AddFacilityModel Af);
    @Nullable
    public AddFacilityModel getAf() {
        return mAf;
    }
    public abstract void setBrm(@Nullable BindRailViewModel Brm);
    @Nullable
    public BindRailViewModel getBrm() {
        return mBrm;
    }

    @NonNull
    public static ActivityRailManageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailManageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRailManageAddBinding>inflateInternal(inflater, R.layout.activity_rail_manage_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRailManageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailManageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<ActivityRailManageAddBinding>inflateInternal(inflater, R.layout.activity_rail_manage_add, null, false, component);
    }
    @NonNull
    public static ActivityRailManageAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailManageAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_rail_manage_add, since that layout id picks the
        // binding that is built.
        return (ActivityRailManageAddBinding)bind(component, view, R.layout.activity_rail_manage_add);
    }
}

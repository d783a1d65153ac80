/*
 * Declares the binding for activity_rail_manage. It has the same emptyView, flRailContent and
 * rvRailManage views as the add screen, plus a PtrClassicFrameLayout, ptrRailLayout. It carries
 * the same three bindable variables, ManageRailViewModel, AddFacilityModel and BindRailViewModel,
 * and leaves their setters to a subclass while the getters return what was stored. Static inflate
 * and bind methods create an instance from activity_rail_manage with the default or a given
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityRailManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout flRailContent;
    @NonNull
    public final PtrClassicFrameLayout ptrRailLayout;
    @NonNull
    public final EmptyRecyclerView rvRailManage;

    /**
     * Each field stays null until its setter runs, and the getters return it unchanged.
     */
    @Bindable
    protected ManageRailViewModel mVm;
    @Bindable
    protected AddFacilityModel mAf;
    @Bindable
    protected BindRailViewModel mBrm;

    /**
     * A subclass passes each view already cast from its bindings array, plus the number of
     * observables it will register.
     */
    protected ActivityRailManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView, FrameLayout flRailContent, PtrClassicFrameLayout ptrRailLayout
        , EmptyRecyclerView rvRailManage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.flRailContent = flRailContent;
        this.ptrRailLayout = ptrRailLayout;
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
    public static ActivityRailManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
        // root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter lets a caller supply a specific binding component instead of the
        // default.
        return ViewDataBinding.<ActivityRailManageBinding>inflateInternal(inflater, R.layout.activity_rail_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRailManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and parent layout params are not
        // applied.
        return ViewDataBinding.<ActivityRailManageBinding>inflateInternal(inflater, R.layout.activity_rail_manage, null, false, component);
    }
    @NonNull
    public static ActivityRailManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to bind selects the binding created for the view, and the cast
        // assumes it is this type.
        return (ActivityRailManageBinding)bind(component, view, R.layout.activity_rail_manage);
    }
}

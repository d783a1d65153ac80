/*
 * Declares the binding for the activity_cmd_down layout. It holds nine views as final public
 * fields and two bindable variables, vm (a CmdDownModel) and view (a CmdDownActivity), whose
 * setters the concrete subclass implements. The inflate and bind overloads all resolve to
 * R.layout.activity_cmd_down through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.ui.cmddown.CmdDownActivity;
import com.fentevik.motorcycle.ui.cmddown.CmdDownModel;

public abstract class ActivityCmdDownBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCmdDown;

    @NonNull
    public final ConstraintLayout clMenuAll;

    @NonNull
    public final FrameLayout flAllClassify;

    @NonNull
    public final ImageView ivMenuHide;

    @NonNull
    public final ImageView ivMenuShow;

    @NonNull
    public final TextView menuTitle;

    @NonNull
    public final RecyclerView rvCmdDownMenu;

    @NonNull
    public final TabLayout tabCmdDown;

    @NonNull
    public final ViewPager vpCmdDown;

    /**
     * Written only by the subclass setter; the getter returns the last value set, which may be
     * null.
     */
    @Bindable
    protected CmdDownModel mVm;

    @Bindable
    protected CmdDownActivity mView;

    /**
     * Stores the view references that the subclass took from the mapped bindings array.
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected ActivityCmdDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCmdDown, ConstraintLayout clMenuAll, FrameLayout flAllClassify,
        ImageView ivMenuHide, ImageView ivMenuShow, TextView menuTitle, RecyclerView rvCmdDownMenu,
        TabLayout tabCmdDown, ViewPager vpCmdDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCmdDown = clCmdDown;
        this.clMenuAll = clMenuAll;
        this.flAllClassify = flAllClassify;
        this.ivMenuHide = ivMenuHide;
        this.ivMenuShow = ivMenuShow;
        this.menuTitle = menuTitle;
        this.rvCmdDownMenu = rvCmdDownMenu;
        this.tabCmdDown = tabCmdDown;
        this.vpCmdDown = vpCmdDown;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind so that the views
     * pick it up.
     */
    public abstract void setVm(@Nullable CmdDownModel Vm);

    @Nullable
    public CmdDownModel getVm() {
        return mVm;
    }

    public abstract void setView(@Nullable CmdDownActivity View);

    @Nullable
    public CmdDownActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityCmdDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCmdDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding whose class matches it, cast
        // to this type.
        return ViewDataBinding.<ActivityCmdDownBinding>inflateInternal(inflater, com.fentevik.motorcycle.R.layout.activity_cmd_down, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCmdDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then delegates to the component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCmdDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCmdDownBinding>inflateInternal(inflater, com.fentevik.motorcycle.R.layout.activity_cmd_down, null, false, component);
    }

    /**
     * view must be the root of an already inflated activity_cmd_down layout; the overload below
     * does the lookup.
     */
    public static ActivityCmdDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCmdDownBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the given layout id, and the result is cast to
        // this type.
        return (ActivityCmdDownBinding)bind(component, view, com.fentevik.motorcycle.R.layout.activity_cmd_down);
    }
}

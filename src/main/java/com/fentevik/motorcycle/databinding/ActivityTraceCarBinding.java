/*
 * Abstract binding for the activity_trace_car layout. It holds ten non-null view references plus
 * the bindable TraceActivity and TraceViewModel, and leaves setView and setVm to a subclass. The
 * static inflate and bind methods build it from R.layout.activity_trace_car; the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.trace.TraceActivity;
import com.fentevik.motorcycle.ui.trace.TraceViewModel;
import com.fentevik.motorcycle.widget.DrawableView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityTraceCarBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton actionFab;
    @NonNull
    public final DrawableView loadingView;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final View mapVisibleRegion;
    @NonNull
    public final CircleIndicator pagerIndicator;
    @NonNull
    public final FrameLayout panoramaFragment;
    @NonNull
    public final FrameLayout panoramaLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View shadowLine;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TraceActivity mView;
    @Bindable
    protected TraceViewModel mVm;
    /**
     * _localFieldCount goes to ViewDataBinding to size the slots for observable registrations. The
     * views arrive positionally from the subclass, which must pass them in this order.
     */
    protected ActivityTraceCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton actionFab
        , DrawableView loadingView
        , FrameLayout map
        , View mapVisibleRegion
        , CircleIndicator pagerIndicator
        , FrameLayout panoramaFragment
        , FrameLayout panoramaLayout
        , ConstraintLayout rootLayout
        , View shadowLine
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionFab = actionFab;
        this.loadingView = loadingView;
        this.map = map;
        this.mapVisibleRegion = mapVisibleRegion;
        this.pagerIndicator = pagerIndicator;
        this.panoramaFragment = panoramaFragment;
        this.panoramaLayout = panoramaLayout;
        this.rootLayout = rootLayout;
        this.shadowLine = shadowLine;
        this.viewPager = viewPager;
    }
    /**
     * Abstract so that the subclass decides what a new value marks dirty. The getter returns the
     * stored field, which stays null until setView runs.
     */
    public abstract void setView(@Nullable TraceActivity View);
    public TraceActivity getView() {
        return mView;
    }
    /**
     * Same contract as setView; getVm returns null until a view model is set.
     */
    public abstract void setVm(@Nullable TraceViewModel Vm);
    public TraceViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityTraceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the inflated view is
        // added to root, which then must not be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTraceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTraceCarBinding)ViewDataBinding.<ActivityTraceCarBinding>inflateInternal(inflater, R.layout.activity_trace_car, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTraceCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTraceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere and gets no
        // layout parameters from a parent.
        return (ActivityTraceCarBinding)ViewDataBinding.<ActivityTraceCarBinding>inflateInternal(inflater, R.layout.activity_trace_car, null, false, component);
    }
    public static ActivityTraceCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTraceCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists to this layout instead of inflating a new one.
        return (ActivityTraceCarBinding)bind(component, view, R.layout.activity_trace_car);
    }
}

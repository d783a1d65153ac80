/*
 * Abstract data binding base for the fragment_pager layout, holding its tab layout, toolbar and
 * view pager as public final fields. The static inflate and bind methods create a binding for that
 * layout or attach one to an existing view. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which do the work.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public abstract class FragmentPagerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views are stored
     * as passed, so subclasses must supply them in this order.
     */
    protected FragmentPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout,
        androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_pager, with root as the parent when one is
        // given, and returns its binding. attachToRoot decides whether the new view is added to
        // root.
        return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
    }
    public static FragmentPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast assumes the view came from
        // fragment_pager.
        return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
    }
}

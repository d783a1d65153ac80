/*
 * Holds the view handles for the fragment_snapshot_map layout, exposing only the FrameLayout
 * mapContainer, and provides static factories to obtain a binding. The inflate overloads either
 * attach to a given parent or inflate detached. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. bind wraps a view
 * already inflated from this layout and casts the result. No bindable variables are declared, so
 * there are no setters or getters beyond the view field.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public abstract class FragmentSnapshotMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapContainer;

    protected FragmentSnapshotMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
    }
    @NonNull
    public static FragmentSnapshotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapshotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentSnapshotMapBinding>inflateInternal(inflater, R.layout.fragment_snapshot_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSnapshotMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapshotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the root unattached, for the caller to place in a
        // container.
        return ViewDataBinding.<FragmentSnapshotMapBinding>inflateInternal(inflater, R.layout.fragment_snapshot_map, null, false, component);
    }
    @NonNull
    public static FragmentSnapshotMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapshotMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSnapshotMapBinding)bind(component, view, R.layout.fragment_snapshot_map);
    }
}

/*
 * Declares the abstract binding for the layout_load_state layout with two bindable variables: an
 * int state and a LoadState listener, both plain fields with no observable wrapper. The static
 * inflate and bind overloads delegate to ViewDataBinding helpers with R.layout.layout_load_state.
 * They use DataBindingUtil.getDefaultComponent() when no binding component is given.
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
import com.fentevik.motorcycle.view.other.LoadState;

public abstract class LayoutLoadStateBinding extends ViewDataBinding {
    /**
     * Stays 0 until setState is called, and the implementation treats 0 like 3 by hiding the root
     * frame.
     */
    @Bindable
    protected int mState;
    @Bindable
    protected LoadState mListener;

    protected LayoutLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public int getState() {
        return mState;
    }
    public LoadState getListener() {
        return mListener;
    }
    public abstract void setState(int State);
    public abstract void setListener(@Nullable LoadState Listener);
    @NonNull
    public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<LayoutLoadStateBinding>inflateInternal(inflater, R.layout.layout_load_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return ViewDataBinding.<LayoutLoadStateBinding>inflateInternal(inflater, R.layout.layout_load_state, null, false, bindingComponent);
    }
    public static LayoutLoadStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoadStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return bind(bindingComponent, view, R.layout.layout_load_state);
    }
}

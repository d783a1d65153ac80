/*
 * Base for types that hold a data binding and expose it and its root view; the Inflater interface
 * lets callers create such wrappers from a LayoutInflater without knowing the concrete class.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingWrapper<BINDING extends ViewDataBinding> {
    protected BINDING mBinding;

    public ViewDataBindingWrapper(BINDING binding) {
        mBinding = binding;
    }

    public BINDING getBinding() {
        return mBinding;
    }

    public View getRoot() {
        return mBinding.getRoot();
    }

    /**
     * Factory for a wrapper type, taking the same parent and attach arguments as
     * LayoutInflater.inflate.
     */
    public interface Inflater<BW extends ViewDataBindingWrapper> {
        @NonNull
        BW inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot);
    }
}

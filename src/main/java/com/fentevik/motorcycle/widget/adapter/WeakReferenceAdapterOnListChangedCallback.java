/*
 * Answers onChanged from an ObservableList by calling notifyDataSetChanged on its adapter, holding
 * that adapter only through a WeakReference so the registered callback does not keep it reachable.
 */
package com.fentevik.motorcycle.widget.adapter;

import androidx.databinding.ObservableList;

import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;

import java.lang.ref.WeakReference;

public class WeakReferenceAdapterOnListChangedCallback<T> extends SimpleOnListChangedCallback<ObservableList<T>> {

    private WeakReference<BindingAdapter.Adapter<T>> mAdapterRef;

    public WeakReferenceAdapterOnListChangedCallback(BindingAdapter.Adapter<T> adapter) {
        mAdapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onChanged(ObservableList<T> ts) {
        BindingAdapter.Adapter<T> ref = mAdapterRef.get();
        // The adapter has already been collected, so there is nothing to notify.
        if (ref == null)
            return;
        ref.notifyDataSetChanged();
    }
}

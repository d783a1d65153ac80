package com.fentevik.motorcycle.ui.base;

import androidx.databinding.ObservableField;

/**
 * A LoadViewModel whose last result is an observable field, for bindings that show it.
 */
public abstract class DataLoadViewModel<T> extends LoadViewModel<T> {
    public final ObservableField<T> data = new ObservableField<>();

    @Override
    protected void onSuccess(T data) {
        this.data.set(data);
    }
}

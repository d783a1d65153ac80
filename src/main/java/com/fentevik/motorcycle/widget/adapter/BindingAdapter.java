package com.fentevik.motorcycle.widget.adapter;

import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.fentevik.motorcycle.widget.recycle.MultiType;

import java.util.List;

/**
 * What the binding helpers set on an adapter of any view type (list, recycler or pager): its
 * items, how each item maps to a layout and variable, and the owner its bindings observe with.
 */
public interface BindingAdapter<T> {

    void setItems(List<T> items);

    void setMultiType(MultiType<T> multiType);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    /**
     * The view-side adapter that BindingAdapterImpl works for: it receives the refresh calls and
     * supplies the callback registered on an observable item list.
     */
    interface Adapter<T> {
        ObservableList.OnListChangedCallback<ObservableList<T>> getOnListChangedCallback();

        void notifyDataSetChanged();
    }
}

/*
 * Adapts a data-bound item list to ListView by handing data access, view types, binding creation
 * and binding to a BindingAdapterImpl. The created binding is wrapped in a BindingListViewHolder,
 * and ListAdapter's getView reuses it only for an item of the same view type. A list-change
 * callback built around this adapter is exposed for registration on an observable list.
 */
package com.fentevik.motorcycle.widget.list;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentevik.motorcycle.widget.adapter.BindingAdapter;
import com.fentevik.motorcycle.widget.adapter.BindingAdapterImpl;
import com.fentevik.motorcycle.widget.adapter.WeakReferenceAdapterOnListChangedCallback;
import com.fentevik.motorcycle.widget.recycle.MultiType;

import java.util.List;

@SuppressWarnings({"WeakerAccess"})
public class BindingListAdapter<T> extends ListAdapter<BindingListViewHolder> implements BindingAdapter<T>, BindingAdapter.Adapter<T> {
    private ObservableList.OnListChangedCallback<ObservableList<T>> mOnListChangedCallback
            = new WeakReferenceAdapterOnListChangedCallback<>(this);
    private BindingAdapterImpl<T> mImpl;

    public BindingListAdapter(int bindingId) {
        // The impl receives this adapter and the binding variable id it uses when binding items.
        mImpl = new BindingAdapterImpl<>(this, bindingId);
    }

    @Override
    public Object getItem(int position) {
        return mImpl.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mImpl.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mImpl.getItemCount();
    }

    public void replaceAll(List<T> list) {
        // Delegates to the impl just as setItems does; how the two differ is decided there.
        mImpl.replaceAll(list);
    }

    @Override
    public BindingListViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Called only when getView has no recycled view of this type, so a new binding is inflated
        // for that type.
        ViewDataBinding binding = mImpl.onCreateBinding(parent, type);
        return new BindingListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingListViewHolder holder, int position) {
        // Rebinds the holder's existing binding to the item at this position on every getView
        // call.
        mImpl.onBindBinding(holder.binding, position);
    }

    @Override
    public void setItems(List<T> items) {
        mImpl.setItems(items);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mImpl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMultiType(MultiType<T> multiType) {
        mImpl.setMultiType(multiType);
    }

    @Override
    public ObservableList.OnListChangedCallback<ObservableList<T>> getOnListChangedCallback() {
        return mOnListChangedCallback;
    }
}

/*
 * Holds the item list and the binding steps for the Adapter passed in, which in turn supplies
 * data-set notifications and the list-changed callback. setItems swaps the list, moving that
 * callback from an old ObservableList to a new one before notifying. onCreateBinding inflates a
 * data-binding layout, chosen by the MultiType when one is set and otherwise the single item
 * layout, and onBindBinding writes the item and any extra variables into it. The lifecycle owner
 * has to be set before the first onCreateBinding, which the isOnCreateBindingInvoked flag
 * enforces.
 */
package com.fentevik.motorcycle.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.selrora.common.BR;

import com.fentevik.motorcycle.widget.recycle.MultiType;

import java.util.Collections;
import java.util.List;

public class BindingAdapterImpl<T> implements BindingAdapter<T> {

    private Adapter<T> mAdapter;
    /**
     * Never null: setItems maps a null argument to an empty list.
     */
    private List<T> mItems = Collections.emptyList();
    private int mItemLayoutId;
    private MultiType<T> mMultiType;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Set on the first onCreateBinding and never cleared, so from then on the lifecycle owner can
     * no longer be changed.
     */
    private boolean isOnCreateBindingInvoked = false;


    public BindingAdapterImpl(Adapter<T> adapter, int itemLayoutId) {
        mAdapter = adapter;
        mItemLayoutId = itemLayoutId;
    }


    public T getItem(int position) {
        return mItems.get(position);
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public void setItems(List<T> items) {
        if (items == null)
            items = Collections.emptyList();
        // The same instance again: returning here avoids notifying for nothing and adding the
        // callback a second time.
        if (items == mItems)
            return;

        // Detach from the old observable list so its later changes no longer notify this adapter.
        if (mItems instanceof ObservableList)
            ((ObservableList<T>) mItems).removeOnListChangedCallback(mAdapter.getOnListChangedCallback());

        // An observable list will now report its own changes through the adapter's callback.
        if (items instanceof ObservableList)
            ((ObservableList<T>) items).addOnListChangedCallback(mAdapter.getOnListChangedCallback());

        mItems = items;

        mAdapter.notifyDataSetChanged();
    }

    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the current list instance and edits it in place, so that list must be mutable; a null
     * argument just empties it.
     */
    public void replaceAll(List<T> items) {
        mItems.clear();
        if (items != null)
            mItems.addAll(items);

        mAdapter.notifyDataSetChanged();
    }

    public ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) {
        isOnCreateBindingInvoked = true;
        Context context = parent.getContext();
        int layoutId = mItemLayoutId;
        // With a MultiType, viewType is the value getItemViewType returned, mapped here to its
        // layout.
        if (mMultiType != null)
            layoutId = mMultiType.getLayoutId(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        // DataBindingUtil.inflate returns null when the layout's root tag is not <layout>, so the
        // message names the offending resource.
        if (binding == null)
            throw new IllegalStateException(String.format("xml(%s)的根标签一定要是<layout>", context.getResources().getResourceName(layoutId)));

        // The owner is applied only when a binding is created, which is why it must be set before
        // the first creation.
        if (mLifecycleOwner != null)
            binding.setLifecycleOwner(mLifecycleOwner);

        return binding;
    }

    public void onBindBinding(ViewDataBinding binding, int position) {
        // BR.item is the variable used when no MultiType is set.
        int variableId = BR.item;
        T item = mItems.get(position);

        if (mMultiType != null) {
            int type = mMultiType.getItemType(mItems, position);
            variableId = mMultiType.getVariableId(type);
            // A variable id of -1 means this type binds nothing: the item, the extras and
            // executePendingBindings are all skipped.
            if (variableId == -1) return;

            binding.setVariable(variableId, item);

            SparseArray<Object> extras = mMultiType.getExtraVariables(type);
            if (extras != null) {
                // Extras are keyed by variable id; entries whose key is -1 are skipped.
                for (int i = 0; i < extras.size(); i++) {
                    int extraVariableId = extras.keyAt(i);
                    Object extraData = extras.valueAt(i);
                    if (extraVariableId != -1)
                        binding.setVariable(extraVariableId, extraData);
                }
            }
        } else {
            binding.setVariable(variableId, item);
        }

        // Applies the new values at once instead of on the next frame, so the view already shows
        // this item when it is laid out.
        binding.executePendingBindings();
    }

    public int getItemViewType(int position) {
        if (mMultiType != null)
            return mMultiType.getItemType(mItems, position);

        // Without a MultiType every item shares view type 0.
        return 0;
    }

    @Override
    public void setMultiType(MultiType<T> multiType) {
        mMultiType = multiType;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner again is allowed even after creation; only a different owner
        // throws.
        if (mLifecycleOwner != lifecycleOwner) {
            if (isOnCreateBindingInvoked)
                throw new IllegalStateException("setLifecycleOwner()一定要在onCreateBinding第一次调用前设置");
            mLifecycleOwner = lifecycleOwner;
        }
    }
}

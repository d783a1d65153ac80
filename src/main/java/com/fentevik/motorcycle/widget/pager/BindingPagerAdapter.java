/*
 * Supplies ViewPager pages from a data-bound item list through a BindingAdapterImpl. Each page is
 * created and bound in instantiateItem, added to the container, tagged with its item, and its root
 * view is returned as the page key. getItemPosition matches that tag against the current list so
 * that, after a data change, pages stay, move, or are dropped. A list-change callback built around
 * this adapter is exposed for registration on an observable list.
 */
package com.fentevik.motorcycle.widget.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import cn.selrora.common.R;

import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.widget.adapter.BindingAdapter;
import com.fentevik.motorcycle.widget.adapter.BindingAdapterImpl;
import com.fentevik.motorcycle.widget.adapter.WeakReferenceAdapterOnListChangedCallback;
import com.fentevik.motorcycle.widget.recycle.MultiType;

import java.util.List;

public class BindingPagerAdapter<T> extends PagerAdapter implements BindingAdapter<T>, BindingAdapter.Adapter<T> {
    private final SimpleOnListChangedCallback<ObservableList<T>> mOnListChangedCallback
            = new WeakReferenceAdapterOnListChangedCallback<>(this);
    private BindingAdapterImpl<T> mImpl;

    public BindingPagerAdapter(int bindingId) {
        mImpl = new BindingAdapterImpl<>(this, bindingId);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh binding is inflated for every page, and no view is recycled between pages.
        ViewDataBinding binding = mImpl.onCreateBinding(container, mImpl.getItemViewType(position));
        mImpl.onBindBinding(binding, position);
        container.addView(binding.getRoot());
        // The item tag is what getItemPosition reads to find this page again after the list
        // changes.
        binding.getRoot().setTag(R.id.adapter_item, mImpl.getItem(position));
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Matching uses identity, so an equal but different object counts as gone; e.g. with items
        // [a, b, c] replaced by [b, c], b's page reports 0 and a's page returns POSITION_NONE and
        // is removed.
        Object tag = ((View) object).getTag(R.id.adapter_item);
        List<T> items = mImpl.getItems();
        for (int i = 0, count = items.size(); i < count; i++)
            if (tag == items.get(i))
                return i;
        return POSITION_NONE;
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
    public int getCount() {
        return mImpl.getItemCount();
    }

    @Override
    public ObservableList.OnListChangedCallback<ObservableList<T>> getOnListChangedCallback() {
        return mOnListChangedCallback;
    }

    /**
     * The page key is the root view itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Static binding helpers that attach adapters, layout managers and item decorations to list-type
 * views. The three setAdapter overloads differ only in the operator they pass to setAdapterImpl.
 * That operator reads, creates and installs the adapter for a RecyclerView, an AbsListView or a
 * ViewPager. Item decorations are stored in a view tag under a key, so a new decoration replaces
 * the earlier one stored under the same key instead of adding to it.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.adapters.ListenerUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.selrora.common.R;

import com.fentevik.motorcycle.widget.adapter.BindingAdapter;
import com.fentevik.motorcycle.widget.adapter.BindingAdapterOperator;
import com.fentevik.motorcycle.widget.list.BindingListAdapter;
import com.fentevik.motorcycle.widget.pager.BindingPagerAdapter;
import com.fentevik.motorcycle.widget.recycle.LayoutManagers;
import com.fentevik.motorcycle.widget.recycle.MultiType;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

import java.util.List;

public class AdapterViewBindingAdapters {
    public AdapterViewBindingAdapters() {
    }

    /**
     * adapterId is used only when no adapter is passed in and the view has none yet.
     */
    public static <T> void setAdapter(RecyclerView view, List<T> items, MultiType<T> multiType, SimpleBindingAdapter<T> adapter, LifecycleOwner owner, int adapterId) {
        AdapterViewBindingAdapters.setAdapterImpl(view, BindingAdapterOperator.RecyclerBindingAdapterOperator.INSTANCE, items, multiType, adapter, owner, adapterId);
    }

    public static <T> void setAdapter(AbsListView view, List<T> items, MultiType<T> multiType, BindingListAdapter<T> adapter, LifecycleOwner owner, int adapterId) {
        AdapterViewBindingAdapters.setAdapterImpl(view, BindingAdapterOperator.ListBindingAdapterOperator.INSTANCE, items, multiType, adapter, owner, adapterId);
    }

    public static <T> void setAdapter(ViewPager view, List<T> items, MultiType<T> multiType, BindingPagerAdapter<T> adapter, LifecycleOwner owner, int adapterId) {
        AdapterViewBindingAdapters.setAdapterImpl(view, BindingAdapterOperator.PagerBindingAdapterOperator.INSTANCE, items, multiType, adapter, owner, adapterId);
    }

    public static void setLayoutManager(RecyclerView view, LayoutManagers.LayoutManagerFactory factory) {
        // Each call installs a new layout manager that the factory builds for this view.
        view.setLayoutManager(factory.create(view));
    }

    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        AdapterViewBindingAdapters.setItemDecorationImpl(view, decoration, R.id.recycler_view_item_decoration);
    }

    /**
     * A second tag key lets this decoration be replaced separately from the one set by
     * setItemDecoration.
     */
    public static void setItemDecoration2(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        AdapterViewBindingAdapters.setItemDecorationImpl(view, decoration, R.id.recycler_view_item_decoration_2);
    }

    private static <T> void setAdapterImpl(View view, BindingAdapterOperator operator, List<T> items, MultiType<T> multiType, BindingAdapter<T> adapter, LifecycleOwner owner, int adapterId) {
        BindingAdapter oldAdapter = operator.getAdapter(view);
        // The order is: the adapter passed in, then the view's current adapter, then a new one
        // built from adapterId. For example, rebinding with a null adapter keeps the installed
        // adapter and only updates its items, multiType and owner.
        adapter = adapter != null ? adapter : (oldAdapter != null ? oldAdapter : operator.createAdapter(adapterId));
        adapter.setItems(items);
        adapter.setMultiType(multiType);
        adapter.setLifecycleOwner(owner);
        // The adapter is installed only when it differs from the view's current one, so a plain
        // item update does not attach the same adapter again.
        if (adapter != oldAdapter) {
            operator.setAdapter(view, adapter);
        }
    }

    private static void setItemDecorationImpl(RecyclerView view, RecyclerView.ItemDecoration decoration, int key) {
        // trackListener stores the new decoration under the key and returns the one stored there
        // before. Passing a null decoration therefore only removes the previous one.
        RecyclerView.ItemDecoration oldDecoration = ListenerUtil.trackListener(view, decoration, key);
        if (oldDecoration != null) {
            view.removeItemDecoration(oldDecoration);
        }
        if (decoration != null) {
            view.addItemDecoration(decoration);
        }
    }
}

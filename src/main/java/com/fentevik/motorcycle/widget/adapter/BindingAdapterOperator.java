/*
 * Lets callers get, set and create a BindingAdapter in the same way for an AbsListView, a
 * RecyclerView or a ViewPager. Each nested operator has no fields and is reached through its
 * INSTANCE constant. getAdapter and setAdapter cast between BindingAdapter and the view's own
 * adapter type, and createAdapter builds the matching adapter class for one item layout.
 */
package com.fentevik.motorcycle.widget.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentevik.motorcycle.widget.list.BindingListAdapter;
import com.fentevik.motorcycle.widget.pager.BindingPagerAdapter;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

public interface BindingAdapterOperator<V extends View> {

    /**
     * Casts the view's current adapter; a view with no adapter gives null, while an adapter that
     * is not a BindingAdapter throws ClassCastException.
     */
    BindingAdapter getAdapter(V view);

    /**
     * The adapter must also be of the view's own adapter type, or the cast in the implementation
     * throws.
     */
    void setAdapter(V view, BindingAdapter adapter);

    /**
     * layoutRes is the single item layout that the new adapter inflates for every item.
     */
    BindingAdapter createAdapter(int layoutRes);


    /**
     * Operator for ListView, GridView and other AbsListView types, whose adapters must be
     * ListAdapters.
     */
    class ListBindingAdapterOperator implements BindingAdapterOperator<AbsListView> {


        public static final ListBindingAdapterOperator INSTANCE = new ListBindingAdapterOperator();

        @Override
        public BindingAdapter getAdapter(AbsListView view) {
            return (BindingAdapter) view.getAdapter();
        }

        @Override
        public void setAdapter(AbsListView view, BindingAdapter adapter) {
            view.setAdapter((ListAdapter) adapter);
        }

        @Override
        public BindingAdapter createAdapter(int layoutRes) {
            return new BindingListAdapter(layoutRes);
        }
    }


    /**
     * Operator for RecyclerView; the adapter passed in must extend RecyclerView.Adapter.
     */
    class RecyclerBindingAdapterOperator implements BindingAdapterOperator<RecyclerView> {

        public static final RecyclerBindingAdapterOperator INSTANCE = new RecyclerBindingAdapterOperator();

        @Override
        public BindingAdapter getAdapter(RecyclerView view) {
            return (BindingAdapter) view.getAdapter();
        }

        @Override
        public void setAdapter(RecyclerView view, BindingAdapter adapter) {
            view.setAdapter((RecyclerView.Adapter) adapter);
        }

        @Override
        public BindingAdapter createAdapter(int layoutRes) {
            return new SimpleBindingAdapter(layoutRes);
        }
    }


    /**
     * Operator for ViewPager; the adapter passed in must extend PagerAdapter.
     */
    class PagerBindingAdapterOperator implements BindingAdapterOperator<ViewPager> {

        public static final PagerBindingAdapterOperator INSTANCE = new PagerBindingAdapterOperator();

        @Override
        public BindingAdapter getAdapter(ViewPager view) {
            return (BindingAdapter) view.getAdapter();
        }

        @Override
        public void setAdapter(ViewPager view, BindingAdapter adapter) {
            view.setAdapter((PagerAdapter) adapter);
        }

        @Override
        public BindingAdapter createAdapter(int layoutRes) {
            return new BindingPagerAdapter(layoutRes);
        }
    }
}

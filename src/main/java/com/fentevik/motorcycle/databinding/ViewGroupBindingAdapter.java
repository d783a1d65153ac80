/*
 * Binding adapters for view groups that fill a group with one inflated child per list item and
 * keep the children in step with an ObservableList. A listener stored on the group does the
 * syncing, and other adapters run layout transitions before each rebind of the group's own
 * binding. Listeners are kept on the view with ListenerUtil under fixed ids, so each call can find
 * and replace what an earlier call installed. Every child binding receives its item through the
 * item variable, so item layouts must declare it.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import cn.selrora.common.BR;
import cn.selrora.common.R;
import cn.selrora.common.util.ResourceId;
import cn.selrora.common.util.RunTimeAssert;

import java.util.List;

public class ViewGroupBindingAdapter {
    /**
     * A plain list is never observed, so every call rebuilds all children; the old layout id and
     * list are ignored.
     */
    public static <T> void setItems(ViewGroup viewGroup, int old_item_layout_id, List<T> oldList, int item_layout_id, List<T> newList) {
        resetItems(viewGroup, item_layout_id, newList);
    }

    public static <T> void setItems(ViewGroup viewGroup, int old_item_layout_id, ObservableList<T> oldList, int item_layout_id, ObservableList<T> newList) {
        // 只有item_layout_id相等且oldList==newList时才跳过
        if (old_item_layout_id == item_layout_id && oldList == newList) {
            return;
        }
        // 清理监听
        ItemsChangeListener listener;
        // One listener per group, kept under binding_items_listener, is reused across calls.
        listener = (ItemsChangeListener) ListenerUtil.getListener(viewGroup, R.id.binding_items_listener);
        // Detaches from the old list only when the list object actually changed; with the same
        // list the listener must stay registered.
        if (oldList != newList && listener != null && oldList != null) {
            oldList.removeOnListChangedCallback(listener);
        }

        if (newList != null) {
            // 监听
            if (listener == null) {
                listener = new ItemsChangeListener(viewGroup, item_layout_id);
                ListenerUtil.trackListener(viewGroup, listener, R.id.binding_items_listener);
            } else {
                // A reused listener only needs the new layout id; it is already registered when
                // the list is unchanged.
                listener.setItemLayoutId(item_layout_id);
            }
            // 列表变化时, 给新列表注册监听
            if (oldList != newList) {
                newList.addOnListChangedCallback(listener);
            }
        }
        // 重设置
        resetItems(viewGroup, item_layout_id, newList);
    }

    private static <T> void resetItems(ViewGroup viewGroup, int item_layout_id, List<T> newList) {
        // Rebuilding drops every child first, so an invalid layout id or a null list leaves the
        // group empty.
        viewGroup.removeAllViews();
        if (newList != null && ResourceId.isValid(item_layout_id)) {
            LayoutInflater f = LayoutInflater.from(viewGroup.getContext());
            for (T item : newList) {
                // attachToRoot is true, so each child is appended in list order.
                ViewDataBinding binding = DataBindingUtil.inflate(f, item_layout_id, viewGroup, true);
                binding.setVariable(BR.item, item);
            }
        }
    }

    /**
     * Requires the group to be the root of a binding; flag true adds a callback that starts an
     * automatic delayed transition before each rebind, so the view changes made by that pass are
     * animated.
     */
    public static void setAutoTransition(ViewGroup viewGroup, boolean flag) {
        ViewDataBinding binding = DataBindingUtil.getBinding(viewGroup);
        RunTimeAssert.assertTrue(binding != null, "viewGroup一定要是DataBinding的Root");
        OnRebindCallback callback = (OnRebindCallback) ListenerUtil.getListener(viewGroup, R.id.binding_auto_transition);
        // Nothing to do when the stored state already matches flag, which also stops repeated true
        // calls from adding a second callback.
        if ((callback != null) == flag) {
            return;
        }
        if (flag) {
            callback = new OnRebindCallback() {
                @Override
                public boolean onPreBind(ViewDataBinding binding) {
                    TransitionManager.beginDelayedTransition(viewGroup);
                    // Returning true lets the rebind go ahead.
                    return true;
                }
            };
            binding.addOnRebindCallback(callback);
        } else {
            binding.removeOnRebindCallback(callback);
            callback = null;
        }
        // Storing null on disable clears the tracked callback, so a later true call installs a new
        // one.
        ListenerUtil.trackListener(viewGroup, callback, R.id.binding_auto_transition);
    }

    /**
     * Works like setAutoTransition but with a caller-supplied transition; a changed transition
     * replaces the callback, and null removes it.
     */
    public static void setTransition(ViewGroup viewGroup, @Nullable Transition oldTransition, @Nullable Transition newTransition) {
        ViewDataBinding binding = DataBindingUtil.getBinding(viewGroup);
        RunTimeAssert.assertTrue(binding != null, "viewGroup一定要是DataBinding的Root");
        // The same transition object keeps its existing callback; nothing is reinstalled.
        if (oldTransition == newTransition) {
            return;
        }
        OnRebindCallback callback = (OnRebindCallback) ListenerUtil.getListener(viewGroup, R.id.binding_transition);
        if (callback != null) {
            binding.removeOnRebindCallback(callback);
        }
        if (newTransition != null) {
            callback = new OnRebindCallback() {
                @Override
                public boolean onPreBind(ViewDataBinding binding) {
                    TransitionManager.beginDelayedTransition(viewGroup, newTransition);
                    return true;
                }
            };
            binding.addOnRebindCallback(callback);
        } else {
            callback = null;
        }
        ListenerUtil.trackListener(viewGroup, callback, R.id.binding_transition);
    }

    /**
     * Mirrors ObservableList changes onto the group's children; each callback assumes child i
     * shows list item i.
     */
    private static class ItemsChangeListener<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final LayoutInflater mInflater;
        private ViewGroup mViewGroup;
        private int mItemLayoutId;

        public ItemsChangeListener(ViewGroup viewGroup, int item_layout_id) {
            mViewGroup = viewGroup;
            mInflater = LayoutInflater.from(mViewGroup.getContext());
            mItemLayoutId = item_layout_id;
        }

        public void setItemLayoutId(int item_layout_id) {
            mItemLayoutId = item_layout_id;
        }

        @Override
        public void onChanged(ObservableList<T> list) {
            // A general change rebuilds all children with the current layout id.
            resetItems(mViewGroup, mItemLayoutId, list);
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> list, int positionStart, int itemCount) {
            // Rebinds items in place without inflating, which needs every child at those indexes
            // to have a binding.
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                T item = list.get(i);
                View itemView = mViewGroup.getChildAt(i);
                ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
                binding.setVariable(BR.item, item);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> list, int positionStart, int itemCount) {
            // Goes backwards, adding each new child at positionStart so later ones are pushed
            // down. Example: 2 items inserted at 3: item 4 goes to index 3, then item 3 goes to
            // index 3 and item 4 moves to 4.
            for (int i = itemCount + positionStart - 1; i >= positionStart; i--) {
                ViewDataBinding binding = DataBindingUtil.inflate(mInflater, mItemLayoutId, mViewGroup, false);
                binding.setVariable(BR.item, list.get(i));
                mViewGroup.addView(binding.getRoot(), positionStart);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            // Takes the child at fromPosition itemCount times, since each removal shifts the next
            // child into that slot. Example: 2 items from 4 to 1: child 4 goes to 1, then the
            // former child 5, now at 4, goes to 2; a forward move inserts each at toPosition.
            for (int i = 0; i < itemCount; i++) {
                View view = mViewGroup.getChildAt(fromPosition);
                mViewGroup.removeViewAt(fromPosition);
                mViewGroup.addView(view, fromPosition > toPosition ? toPosition + i : toPosition);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> list, int positionStart, int itemCount) {
            // Removing at positionStart repeatedly deletes itemCount consecutive children, because
            // the rest shift down after each removal.
            for (int i = 0; i < itemCount; i++) {
                mViewGroup.removeViewAt(positionStart);
            }
        }
    }
}

/*
 * Adapts a list of items to a RecyclerView through data binding, handing item storage, view types,
 * binding creation and binding itself to a BindingAdapterImpl, while ComplexAdapter calls the
 * *Impl hooks. Changes to an observable item list reach the adapter through the callback returned
 * by getOnListChangedCallback, which turns them into notify calls shifted past the header rows.
 * When rebind optimization is on, a data-binding update that arrives outside a layout pass is
 * cancelled and re-sent as an item change carrying the DATA_INVALIDATION marker. RecyclerView then
 * runs it inside its own bind pass, where onBindViewHolder only flushes the pending bindings.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.log.L;
import cn.selrora.log.Logger;

import com.fentevik.motorcycle.widget.adapter.BindingAdapter;
import com.fentevik.motorcycle.widget.adapter.BindingAdapterImpl;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 支持多Type的DataBinding实现的Adapter
 */
public class SimpleBindingAdapter<T> extends ComplexAdapter<BindingViewHolder> implements BindingAdapter<T>, BindingAdapter.Adapter<T> {
    private static final Logger LOGGER = L.EMPTY;

    //标记一个用来表示当前只是需要rebind
    private final static Object DATA_INVALIDATION = new Object();
    //ObservableArrayList变化时的回调
    private final ObservableList.OnListChangedCallback<ObservableList<T>> mOnListChangedCallback = new WeakReferenceOnListChangedCallback<T>(this);

    //当rebind发生时的处理方式
    private boolean mRebindOptimize = true;

    //具体实现
    private BindingAdapterImpl<T> mImpl;

    //指定layoutId
    public SimpleBindingAdapter(int layoutId) {
        mImpl = new BindingAdapterImpl<>(this, layoutId);
    }

    public SimpleBindingAdapter() {
        this(0);
    }

    /**
     * 是否启动Rebind优化
     */
    public boolean isRebindOptimize() {
        return mRebindOptimize;
    }

    /**
     * 设置Rebind的优化
     */
    public void setRebindOptimize(boolean rebindOptimize) {
        // Holders already created see the new value too, because their rebind callbacks read this
        // field each time a binding runs.
        this.mRebindOptimize = rebindOptimize;
    }

    /**
     * 获得ObservableArrayList变化的回调实现
     */
    @Override
    public ObservableList.OnListChangedCallback<ObservableList<T>> getOnListChangedCallback() {
        return mOnListChangedCallback;
    }

    /**
     * 替换ObservableArrayList
     */
    public void replaceAll(List<T> items) {
        mImpl.replaceAll(items);
    }

    /**
     * 不建议使用该方法
     */
    @Deprecated
    public List<T> getList() {
        return getItems();
    }

    @Deprecated
    public void setList(List<T> list) {
        setItems(list);
    }

    /**
     * 获得内部的items
     */
    public List<T> getItems() {
        return mImpl.getItems();
    }

    /**
     * 设置新的Items
     */
    @Override
    public void setItems(List<T> items) {
        mImpl.setItems(items);
    }

    /**
     * 设置Lifecycle
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mImpl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 创建ViewHolder并注册Rebind回调
     */
    @Override
    public BindingViewHolder onCreateViewHolderImpl(ViewGroup parent, int viewType) {
        // Each binding gets its own rebind callback that captures this holder, so a cancelled
        // binding can be turned into a change notice at the holder's current adapter position.
        final ViewDataBinding binding = mImpl.onCreateBinding(parent, viewType);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        binding.addOnRebindCallback(new OnRebindCallback() {
            // Returning false cancels the pending binding: with the optimization on and no layout
            // pass running, it is cancelled. During a layout pass it proceeds at once, since
            // RecyclerView does not accept change notices while computing layout.
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                //如果启动了优化策略， mRecyclerView.isComputingLayout() == true,说明在更新数据的同时，需要重新计算布局，这时优化策略不生效
                return !mRebindOptimize || (mRecyclerView != null && mRecyclerView.isComputingLayout());
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                // Uses the same test as onPreBind, so only bindings that onPreBind cancelled are
                // re-queued.
                if (!mRebindOptimize || mRecyclerView == null || mRecyclerView.isComputingLayout()) {
                    return;
                }

                // NO_POSITION means the holder no longer maps to a current adapter item, so no
                // change notice is sent.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    //这里进行差异化的Rebind
                    notifyItemChanged(pos, DATA_INVALIDATION);
                }
            }
        });

        return holder;
    }

    /**
     * Only a payload list made up entirely of the marker just flushes the pending bindings. For
     * example, [marker, marker] flushes, while [] (a full bind) or [marker, "x"] is passed to the
     * base class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        //说明需要重新绑定
        if (mRebindOptimize && isForDataBinding(payloads)) {
            //如果是执行数据的更改。那么直接调用ViewDataBinding的executePendingBindings()执行
            DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    //判断是否为需要重新绑定
    private boolean isForDataBinding(List<Object> payloads) {
        // Null or empty payloads mean a full bind, so the result is false.
        if (payloads != null && payloads.size() != 0) {
            //遍历注解，判断是否全部为需要重新绑定的情况
            for (int i = 0; i < payloads.size(); i++) {
                final Object object = payloads.get(i);
                // Compares by identity, so only the shared marker object counts as a rebind
                // request.
                if (object != DATA_INVALIDATION) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }


    @Override
    public void onBindViewHolderImpl(BindingViewHolder holder, int position) {
        mImpl.onBindBinding(holder.binding, position);
    }

    @Override
    public int getItemCountImpl() {
        return mImpl.getItemCount();
    }

    //注意：这里必须返回的是MultiType中各个item的type
    @Override
    public int getItemViewTypeImpl(int position) {
        return mImpl.getItemViewType(position);
    }

    /**
     * 设置多Item的Type
     */
    @Override
    public void setMultiType(MultiType<T> multiType) {
        mImpl.setMultiType(multiType);
    }

    /**
     * ObservableArrayList变化的弱类型引用
     */
    private static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        /**
         * Held weakly because the observable list keeps this callback, and a strong reference
         * would keep the adapter alive through the list.
         */
        private WeakReference<SimpleBindingAdapter<T>> mAdapterRef;

        public WeakReferenceOnListChangedCallback(SimpleBindingAdapter<T> adapter) {
            //由于内部类持有外部的Adapter，这里弱类型引用该Adapter
            this.mAdapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            SimpleBindingAdapter<T> adapter = mAdapterRef.get();
            // Once the adapter has been garbage-collected, list events are dropped.
            if (adapter == null) {
                return;
            }

            adapter.notifyDataSetChanged();
            LOGGER.i("onChanged");
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            // List indices are shifted by the header count. For example, with 2 headers, a change
            // at list index 3 with count 4 becomes adapter positions 5 to 8.
            SimpleBindingAdapter<T> adapter = mAdapterRef.get();
            if (adapter == null) {
                return;
            }

            //在start开始的位置，更改count个item
            adapter.notifyItemRangeChanged(adapter.getHeaderCount() + start, count);
            LOGGER.i("onItemRangeChanged: %s %s", start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            // For example, with 1 header, inserting 3 items at list index 0 notifies positions 1
            // to 3.
            SimpleBindingAdapter<T> adapter = mAdapterRef.get();
            if (adapter == null) {
                return;
            }

            //在start开始的位置，插入count个item
            adapter.notifyItemRangeInserted(adapter.getHeaderCount() + start, count);
            LOGGER.i("onItemRangeInserted: %s %s", start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            SimpleBindingAdapter<T> adapter = mAdapterRef.get();
            if (adapter == null) {
                return;
            }

            // Moves are reported one item at a time, each with the header offset. For example,
            // with 2 headers, moving 1 item from 0 to 3 calls notifyItemMoved(2, 5).
            for (int i = 0; i < count; i++) {
                adapter.notifyItemMoved(adapter.getHeaderCount() + from + i, adapter.getHeaderCount() + to + i);
            }

            LOGGER.i("onItemRangeMoved: %s => %s, %s", from, to, count);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            SimpleBindingAdapter<T> adapter = mAdapterRef.get();
            if (adapter == null) {
                return;
            }

            //在start开始的位置，删除count个item
            adapter.notifyItemRangeRemoved(adapter.getHeaderCount() + start, count);
            LOGGER.i("onItemRangeRemoved: %s %s", start, count);
        }
    }
}

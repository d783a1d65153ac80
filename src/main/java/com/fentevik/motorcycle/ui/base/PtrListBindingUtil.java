/*
 * Inflates the pull-to-refresh list layout and wires it to a list adapter and to refresh and
 * load-more view models. The data binding gets the refresh view model and the no-data flag. When a
 * load-more view model is given, a footer and a 1px header are added to the adapter. The pull
 * handler then starts loads on the refresh view model, and a subscription on its loading flag
 * closes or opens the pull header to match. twoWayBindingRefreshState decides which side leads: in
 * two-way mode the view model's loading flag can open the header, and in one-way mode the layout
 * auto-refreshes once at init.
 */
package com.fentevik.motorcycle.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.LayoutLoadMore2Binding;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.util.RxUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PtrListBindingUtil {

    /**
     * Inflates and runs init in one call; listVm is read field by field, so it must not be null.
     */
    public static <DATA> LayoutPtrListBinding inflater(
            LayoutInflater inflater, ViewGroup parent, boolean attachRoot,
            boolean twoWayBindingRefreshState,
            PtrListAdapter<DATA> adapter,
            PtrListViewModel<DATA> listVm) {
        LayoutPtrListBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_ptr_list, parent, attachRoot);
        init(binding, twoWayBindingRefreshState, adapter, listVm);
        return binding;
    }

    /**
     * Only inflates; the list stays unwired until one of the init overloads is called.
     */
    public static LayoutPtrListBinding inflater(
            LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_ptr_list, parent, attachRoot);
    }

    public static <DATA> void init(LayoutPtrListBinding binding,
            boolean twoWayBindingRefreshState,
            PtrListAdapter<DATA> adapter,
            PtrListViewModel<DATA> listVm) {
        // Unpacks the list view model; a null listVm.loadMoreVm turns off the load-more footer and
        // the last-item trigger.
        init(binding, twoWayBindingRefreshState, adapter,
                listVm.list, listVm.refreshVm.noData, listVm.refreshVm, listVm.loadMoreVm);
    }

    public static <DATA> void init(
            LayoutPtrListBinding binding,
            boolean twoWayBindingRefreshState,
            PtrListAdapter<DATA> adapter,
            List<DATA> list, ObservableBoolean noData,
            LoadViewModel refreshVm,
            LoadMoreListViewModel<DATA> loadMoreVm) {

        // A null loadMoreVm skips the footer, the placeholder header and the adapter's last-item
        // callback; the refresh side works the same either way.
        boolean autoLoadMore = loadMoreVm != null;

        final Context context = binding.getRoot().getContext();

        binding.setRefreshVm(refreshVm);
        binding.setNoData(noData);

        if (autoLoadMore) {
            LayoutInflater inflater = LayoutInflater.from(context);
            adapter.setLoadMoreVm(loadMoreVm);
            // The footer is inflated against the recycler view for its layout params but not
            // attached, since the adapter places it as its footer view.
            LayoutLoadMore2Binding loadMoreBinding = DataBindingUtil.inflate(inflater, R.layout.layout_load_more2, binding.recyclerView, false);
            loadMoreBinding.setVm(loadMoreVm);
            adapter.setFooterView(loadMoreBinding.getRoot());

            // 1px high placeholder header
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            adapter.setHeaderView(view);
        }

        adapter.setItems(list);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);

        // The last-update-time key comes from the refresh view model's class name, so lists backed
        // by the same view model class share one key.
        binding.ptrLayout.setLastUpdateTimeKey("ptr:" + refreshVm.getClass().getName());
        setupPtrFactor(binding.ptrLayout);
        // The handler checks the recycler view, not the layout's own content child, so a pull only
        // starts when the list can't scroll further up.
        binding.ptrLayout.setPtrHandler(new ContentPtrHandler(binding.recyclerView) {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Two-way mode calls loadDataIfNeed, because refresh() below also opens the header
                // when loading turns true; one-way mode always calls loadData.
                if (twoWayBindingRefreshState) {
                    refreshVm.loadDataIfNeed();
                } else {
                    refreshVm.loadData();
                }
            }
        });

        // loading changes are delivered on the main thread before touching the ptr layout
        RxUtil.wrapPropertyChanged(refreshVm.loading, true)
                .debounce(0, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The flag is read again rather than taken from the emitted item. When it is
                    // false, the header closes. When it is true, only two-way mode opens the
                    // header, because in one-way mode a pull started the load itself.
                    boolean ptrRefreshing = refreshVm.loading.get();
                    if (!ptrRefreshing) {
                        binding.ptrLayout.refreshComplete();
                    } else {
                        if (twoWayBindingRefreshState) {
                            refresh(binding);
                        }
                    }
                });

        // In one-way mode the first load is started by posting autoRefresh, which runs after the
        // current message and reaches onRefreshBegin and then loadData.
        if (!twoWayBindingRefreshState) {
            binding.ptrLayout.postDelayed(binding.ptrLayout::autoRefresh, 0);
        }
    }

    /**
     * With resistance 3 the header moves a third of the finger's drag, so 300px of drag shows
     * 100px. The ratio of 1 means a refresh needs the whole header shown. The header closes over
     * 500 ms.
     */
    public static void setupPtrFactor(PtrFrameLayout ptrLayout) {
        ptrLayout.setResistance(3.0F);
        ptrLayout.setRatioOfHeaderHeightToRefresh(1.0F);
        ptrLayout.setDurationToCloseHeader(500);
    }

    /**
     * Scrolls the list to the top and opens the header. A header height of 0 means the layout
     * hasn't been measured yet, so the work is posted to run after layout.
     */
    public static void refresh(LayoutPtrListBinding binding) {
        Runnable refresh = () -> {
            binding.recyclerView.scrollToPosition(0);
            binding.ptrLayout.autoRefresh();
        };
        if (binding.ptrLayout.getHeaderHeight() == 0) {
            binding.ptrLayout.post(refresh);
        } else {
            refresh.run();
        }
    }

    /**
     * Base pull handler that tests a given content view instead of the frame's content; subclasses
     * supply onRefreshBegin.
     */
    public static abstract class ContentPtrHandler implements PtrHandler {

        private View mContentView;

        public ContentPtrHandler(View contentView) {
            mContentView = contentView;
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Falls back to the frame's own content view when the constructor received null.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, mContentView != null ? mContentView : content, header);
        }
    }
}

/*
 * Backs a device list screen: it loads the device tree, filters devices by search text, by a
 * required feature in select mode and by a status tab, counts devices per tab, and publishes
 * either a flat diffable list or a tree list depending on tree mode. Full refreshes go through
 * refreshVm, which asks for the latest tree, while quick loads use the cached tree, and both build
 * their list with loadItems. A quick load cancels any pending refresh and the previous quick load,
 * so only the newest result reaches mItems. Node expand state comes from a TreeState that is
 * fetched once, cached in mTreeState and saved in onStop.
 */
package com.fentevik.motorcycle.ui.device;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ListenerUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.LiveDatasKt;
import cn.selrora.common.util.MergeList;
import cn.selrora.common.util.NotNullLiveData;
import cn.selrora.common.util.StringUtil;
import cn.selrora.common.util.TimeTrace;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.DevicesRepository;
import com.fentevik.motorcycle.data.TreeState;
import com.fentevik.motorcycle.data.TreeStateRepository;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.data.api.model.DeviceKt;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.databinding.DiffObservableList;
import com.fentevik.motorcycle.ui.base.LoadViewModel;
import com.fentevik.motorcycle.ui.main.DeviceFilterViewModel;
import com.fentevik.motorcycle.ui.main.DeviceNodeViewModel;
import com.fentevik.motorcycle.ui.main.DeviceTreeObservableList;
import com.fentevik.motorcycle.ui.main.GroupNodeViewModel;
import com.fentevik.motorcycle.ui.main.NodeViewModel;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.viewmodel.CarItemViewModel;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;
import com.fentevik.motorcycle.widget.recycle.MultiType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import java8.util.function.Predicate;

public class DeviceListViewModel implements OnDeviceSelectListener {
    /**
     * Indexed by status tab in the same order as listTitleResIdArray and selectedIndex: 0 keeps
     * non-expired devices, 1 online, 2 offline, 3 expired. The same list drives both the tab
     * filter and the per-tab counts.
     */
    public static final List<Predicate<Device>> DEVICE_FILTER_PREDICATE_LIST = Arrays.asList(
            (Predicate<Device>) device -> !device.isExpired(),
            (Predicate<Device>) device -> device.getState().isOnline(),
            (Predicate<Device>) device -> !device.getState().isOnline(),
            (Predicate<Device>) Device::isExpired);
    public final ObservableField<String> query = new ObservableField<>("");
    public final ObservableInt selectedIndex = new ObservableInt(0);
    public final ObservableBoolean treeMode;
    public final ObservableBoolean quickLoading = new ObservableBoolean(false);
    private final LiveData<Boolean> mTreeModeLiveData;
    private final GlobalPrefManager mGlobalPrefManager;
    private final TreeStateRepository mTreeStateRepository;
    private final DevicesRepository mDevicesRepository;
    public int[] listTitleResIdArray = new int[]{
            R.string.rb_car_all,
            R.string.rb_car_online,
            R.string.rb_car_offline,
            R.string.rb_car_expired
    };
    /**
     * One count per tab, replaced with a new array on each load; it is set from the computation
     * thread inside loadItems.
     */
    public ObservableField<int[]> listCounts = new ObservableField<>(new int[listTitleResIdArray.length]);
    public final LoadViewModel<List<NodeViewModel>> refreshVm;
    /**
     * Starts as an empty list, so noData can call size() without a null check.
     */
    private MutableLiveData<List<NodeViewModel>> mItems = new NotNullLiveData<>(Collections.emptyList());
    private MutableLiveData<Event<Device>> mShowSlaveDeviceEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Pair<Device, Boolean>>> mDeviceSelectEvent = new MutableLiveData<>();
    private MultiType<NodeViewModel> mMultiType = new ClassMultiType<NodeViewModel>()
            .map(CarItemViewModel.class)
            .map(GroupNodeViewModel.class)
            .map(DeviceNodeViewModel.class);
    /**
     * Volatile because it is written on a background thread when the repository emits and read by
     * later loads and onStop; null until the first fetch completes.
     */
    @Nullable
    private volatile TreeState mTreeState = null;
    public final ObservableBoolean noData;
    private int mMode;
    private DeviceFeature mFeatureForFilter;
    private SingleDisposableContainer mQuickLoadDisposableContainer;
    {
        // The initializer runs before the constructor body, so the preference manager is ready
        // when treeMode reads its initial value.
        mGlobalPrefManager = App.app().getGlobalPrefManager();
        mTreeStateRepository = App.app().getTreeStateRepository();
        mDevicesRepository = App.app().getDevicesRepository();
    }
    public DeviceListViewModel(int mode, DeviceFeature featureForFilter) {
        mMode = mode;
        mFeatureForFilter = featureForFilter;
        mQuickLoadDisposableContainer = new SingleDisposableContainer();
        treeMode = new ObservableBoolean(mGlobalPrefManager.isTreeMode());
        // Each tree-mode toggle stores the choice in preferences and rebuilds the list from cached
        // data.
        RxUtil.wrap(treeMode, false)
                .subscribe(b -> {
                    mGlobalPrefManager.setTreeMode(b);
                    doQuickLoad();
                });
        mTreeModeLiveData = LiveDatasKt.toForeverLiveData(treeMode);
        refreshVm = new LoadViewModel<List<NodeViewModel>>() {
            @Override
            protected Observable<List<NodeViewModel>> createLoadDataObservable() {
                return loadItems(true, query.get(), selectedIndex.get(), treeMode.get());
            }

            @Override
            protected void onSuccess(List<NodeViewModel> list) {
                setItems(list);
            }
        };
        // With cached devices the list appears at once from a quick load; otherwise a full refresh
        // fetches the latest tree.
        if (mDevicesRepository.isHasCaches()) {
            doQuickLoad();
        }else {
            refreshVm.loadData();
        }
        // Passing mItems and quickLoading as dependencies makes noData re-evaluate when either
        // changes. It is true only for an empty list with no quick load running, so the empty
        // state is not shown mid-load.
        noData = new ObservableBoolean(LiveDatasKt.toObservableField(mItems), quickLoading) {
            @Override
            public boolean get() {
                return mItems.getValue().size() == 0 && !quickLoading.get();
            }
        };
    }

    @MainThread
    public LiveData<Boolean> getTreeModeLiveData() {
        return mTreeModeLiveData;
    }

    @MainThread
    public MultiType<NodeViewModel> getMultiType() {
        return mMultiType;
    }

    @MainThread
    public LiveData<List<NodeViewModel>> getItems() {
        return mItems;
    }

    @MainThread
    private void setItems(List<NodeViewModel> nodeViewModels) {
        mItems.setValue(nodeViewModels);
    }

    @MainThread
    public LiveData<Event<Device>> getShowSlaveDeviceEvent() {
        return mShowSlaveDeviceEvent;
    }

    @MainThread
    public void sendShowSlaveDeviceEvent(Device device) {
        mShowSlaveDeviceEvent.setValue(new Event<>(device));
    }

    /**
     * Uses setValue, so it must be called on the main thread like the other senders.
     */
    public void sendDeviceSelectEvent(Device device, boolean selected) {
        mDeviceSelectEvent.setValue(new Event<>(Pair.create(device, selected)));
    }

    @MainThread
    public LiveData<Event<Pair<Device, Boolean>>> getDeviceSelectEvent() {
        return mDeviceSelectEvent;
    }

    /**
     * Applies a precomputed diff to the list already held by mItems; the LiveData value itself
     * does not change, so noData is notified by hand.
     */
    private void setItems(DiffObservableList<NodeViewModel> items, List<NodeViewModel> list, DiffUtil.DiffResult diffResult) {
        items.update(list, diffResult);
        noData.notifyChange();
    }

    public boolean isSelectDeviceMode() {
        // Mode 1 also turns on the feature filter in loadItems.
        return mMode == 1;
    }

    /**
     * Returns -1 when canQuickLoad rejects the call, as on the first binding pass, and 0 after
     * starting a reload.
     */
    public int onSelectedIndexChanged(View view, int selectedIndex) {
        if (!canQuickLoad(view, R.id.track_selected_index, selectedIndex)) {
            return -1;
        }
        doQuickLoad();
        return 0;
    }

    public int onQueryChanged(View view, String query) {
        if (!canQuickLoad(view, R.id.track_query, query)) {
            return -1;
        }
        // Query edits update the current list in place with a diff so rows animate, while tab
        // changes replace the list.
        doQuickLoadWithAnim();
        return 0;
    }

    private void doQuickLoad() {
        loadItems(false, query.get(), selectedIndex.get(), treeMode.get())
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(quickLoading))
                .compose(RxUtil.disposePrev(mQuickLoadDisposableContainer))
                .subscribe(this::setItems, RxUtil::throwOrPrintException);
    }

    /**
     * Only the flat list is a DiffObservableList. The initial empty list is not, so that case
     * falls back to a plain replace. The diff is calculated in map before io2main, so it runs off
     * the main thread.
     */
    private void doQuickLoadWithAnim() {
        List<NodeViewModel> itemsList = mItems.getValue();
        if (itemsList instanceof DiffObservableList) {
            //noinspection unchecked
            DiffObservableList<NodeViewModel> items = (DiffObservableList<NodeViewModel>) itemsList;
            loadItems(false, query.get(), selectedIndex.get(), treeMode.get())
                    .map(list -> android.util.Pair.create(list, items.calculateDiff(list)))
                    .compose(RxUtil.io2main())
                    .compose(RxUtil.traceLoadingState(quickLoading))
                    .compose(RxUtil.disposePrev(mQuickLoadDisposableContainer))
                    .subscribe(pair -> setItems(items, pair.first, pair.second), RxUtil::throwOrPrintException);
        } else {
            doQuickLoad();
        }
    }

    /**
     * trackListener stores o under id on the view and returns the previous value. null means no
     * earlier value, so the first binding call is ignored. Otherwise any running refresh is
     * disposed so it cannot overwrite the quick result.
     */
    public boolean canQuickLoad(View view, int id, Object o) {
        if (ListenerUtil.trackListener(view, o, id) == null) {
            return false;
        }
        refreshVm.dispose();
        return true;
    }

    /**
     * The first predicate applies the feature filter in select mode and a name or device-id
     * search; an empty query matches all devices. filterIndex must be 0 to 3, since it indexes the
     * four tab predicates.
     */
    private Observable<List<NodeViewModel>> loadItems(boolean latest, String query, int filterIndex, boolean treeMode) {
        return loadItems(latest, candidate -> {
            if (mMode == 1 && mFeatureForFilter != null && !hasAllFeatureInDevice(candidate, mFeatureForFilter)) {
                return false;
            }
            return TextUtils.isEmpty(query) || StringUtil.search(candidate.getName(), query) || StringUtil.search(candidate.getDeviceId(), query);
        }, DEVICE_FILTER_PREDICATE_LIST.get(filterIndex), treeMode);
    }

    private boolean hasAllFeatureInDevice(Device device, DeviceFeature deviceFeature) {
        // Feature value 64 is checked against the device's video capability
        if (deviceFeature.getFeature() == 64) {
            return DeviceKt.isHasVideoFeature(device);
        }else {
            return device.getFeature().hasAllFeature(deviceFeature);
        }
    }

    /**
     * Steps: get the tree state, get the device tree (latest or cached), apply predicate1, count
     * per tab, apply predicate2, and then build the node view models. Counts come after the search
     * filter but before the tab filter, so badges follow the current search. Example: online A, B,
     * C, offline D, and offline expired E give counts 4, 3, 2, 1.
     */
    private Observable<List<NodeViewModel>> loadItems(boolean latest, Predicate<Device> predicate1, Predicate<Device> predicate2, boolean treeMode) {
        // Read once into a local so the null check and the value used cannot differ.
        TreeState cachedState = mTreeState;
        Observable<TreeState> getState = cachedState != null ? Observable.just(cachedState) : mTreeStateRepository.get().doOnNext(treeState -> mTreeState = treeState);
        return getState.flatMap(treeState -> {
            return (latest ? mDevicesRepository.getDeviceTreeLatest() : mDevicesRepository.getDeviceTree(true))
                    .observeOn(Schedulers.computation())
                    .compose(RxUtil.printLife(getClass().getSimpleName(), "loadItems"))
                    .flatMap(data -> Observable.just(data.devices)
                            .compose(RxUtil.filterList(predicate1))
                            .doOnNext(list -> {
                                TimeTrace.begin("loadItems.counts", 10);
                                // Sized by the titles array and indexed by the predicate list;
                                // both hold four entries.
                                int[] count = new int[listTitleResIdArray.length];
                                for (Device device : list) {
                                    for (int i = 0; i < DEVICE_FILTER_PREDICATE_LIST.size(); i++) {
                                        if (DEVICE_FILTER_PREDICATE_LIST.get(i).test(device)) {
                                            count[i]++;
                                        }
                                    }
                                }
                                listCounts.set(count);
                                TimeTrace.end("loadItems.counts");
                            })
                            .compose(RxUtil.filterList(predicate2))
                            .map(list -> data.withDevices(list))
                    ).<List<NodeViewModel>>map(wrappedData -> {
                        if (treeMode) {
                            // Tree mode: node state is looked up or created by node id in the
                            // shared TreeState, so expand state survives reloads and is saved in
                            // onStop.
                            List<GroupNodeViewModel> groupNodeVmList = ListUtil.map(wrappedData.groups, g -> new GroupNodeViewModel(g, treeState.getOrPutNodeState(g.getNodeId())));
                            List<DeviceNodeViewModel> deviceNodeVmList = ListUtil.map(wrappedData.devices, d -> new DeviceNodeViewModel(d, treeState.getOrPutNodeState(d.getNodeId()), this));
                            List<NodeViewModel> rootList = DeviceFilterViewModel.generateTreeRootList(new MergeList<>(groupNodeVmList, deviceNodeVmList));
                            return new DeviceTreeObservableList(rootList);
                        } else {
                            // Flat mode: every device becomes a CarItemViewModel in a diffable
                            // list, which later lets query changes animate.
                            List<NodeViewModel> carItemAvmList = ListUtil.map(wrappedData.devices, device -> new CarItemViewModel(this, device, treeState.getOrPutNodeState(device.getNodeId())));
                            DiffObservableList<NodeViewModel> items = new DiffObservableList<>(NodeViewModelDiffCallback.INSTANCE);
                            items.replaceAll(carItemAvmList);
                            return items;
                        }
                    });
        });
    }

    @MainThread
    public void onStop() {
        // 保存树状态
        mTreeStateRepository.save(mTreeState)
                .compose(RxUtil.io2main())
                .subscribe(RxUtil::nothing, RxUtil::throwOrPrintException);
    }

    @MainThread
    public void onDestroy() {
        // Cancels both the refresh and the quick-load subscriptions so no result arrives after the
        // screen is gone.
        refreshVm.dispose();
        RxUtil.dispose(mQuickLoadDisposableContainer);
    }

    @Override
    public void onDeviceSelect(Device device, boolean selected) {
        sendDeviceSelectEvent(device, selected);
    }

    /**
     * Items match by id. Contents are always reported as different, so every kept row gets a
     * change update.
     */
    private static class NodeViewModelDiffCallback extends DiffUtil.ItemCallback<NodeViewModel> implements DiffObservableList.Callback<NodeViewModel> {
        public static final NodeViewModelDiffCallback INSTANCE = new NodeViewModelDiffCallback();

        @Override
        public boolean areItemsTheSame(@NonNull NodeViewModel oldItem, @NonNull NodeViewModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NodeViewModel oldItem, @NonNull NodeViewModel newItem) {
            return false;
        }
    }
}

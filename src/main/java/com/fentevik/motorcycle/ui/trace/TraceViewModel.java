package com.fentevik.motorcycle.ui.trace;

import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.MapperList;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RealState;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RealParams;
import com.fentevik.motorcycle.data.api.tg.SlaveApi;
import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RequestEvent;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.MoreActivity;
import com.fentevik.motorcycle.widget.pager.BindingPagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Live trace of a vehicle: one page per device fitted to it (the device it was opened with and
 * the master/slave devices sharing its vehicle), each with the device's latest state and the
 * points it has passed since. The states are polled while the screen is started.
 */
public class TraceViewModel {
    private static final String TAG = "TraceViewModel";

    private final Context mContext;
    private final Device mDefaultDevice;
    private final boolean mShowLatestPoint;

    private final MutableLiveData<RequestEvent<Device, ObservableField<CharSequence>>> mFuelRequestEvent
            = new MutableLiveData<>();

    public final ObservableList<TraceItemViewModel> items = new ObservableArrayList<>();
    public final BindingPagerAdapter<TraceItemViewModel> adapter = new BindingPagerAdapter<>(
            FlavorUtil.isGeckram() ? R.layout.layout_trace_bottom_for_gackram : R.layout.layout_trace_bottom);
    public final ObservableInt currentItemIndex = new ObservableInt(0);
    public final ObservableField<TraceItemViewModel> currentItem = new ObservableField<>();

    /**
     * Loads the devices of the vehicle and their states once; until it succeeds the pager shows
     * only the device the screen was opened with.
     */
    public final ListLoadViewModel<TraceItemViewModel> firstLoadVm;

    public final ObservableBoolean showPanorama;
    // 百度全景无数据时的遮罩
    public final ObservableBoolean panoramaMask = new ObservableBoolean(false);
    /**
     * Only devices in the main list (not slave devices) can be shown on the main map.
     */
    public final ObservableBoolean showInMainSupported = new ObservableBoolean(false);

    public final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentItemIndex.set(position);
        }
    };

    private boolean mFirstLoaded = false;
    private boolean mShowPanoramaFromCode = false;
    private Disposable mRefreshDisposable;
    private Disposable mLoadStatesDisposable;

    /**
     * @param showLatestPoint whether the device's current position starts the trace line
     */
    public TraceViewModel(Context context, Device device, boolean showLatestPoint) {
        mContext = context;
        mDefaultDevice = device;
        mShowLatestPoint = showLatestPoint;

        firstLoadVm = new ListLoadViewModel<TraceItemViewModel>() {
            @Override
            protected io.reactivex.Observable<List<TraceItemViewModel>> createLoadDataObservable() {
                return SlaveApi.getSlaveDeviceList(mDefaultDevice)
                        .flatMap(devices -> loadItems(devices.isEmpty() ? Collections.singletonList(mDefaultDevice) : devices, true));
            }

            @Override
            protected void onSuccess(List<TraceItemViewModel> data) {
                super.onSuccess(data);
                mFirstLoaded = true;
                mergeItems(data, true);
            }
        };

        // The page of the device it was opened with, until the first load adds the others.
        items.add(TraceItemViewModel.create(mContext, mDefaultDevice, mShowLatestPoint, this));

        items.addOnListChangedCallback(new SimpleOnListChangedCallback<ObservableList<TraceItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<TraceItemViewModel> list) {
                updateCurrentItem();
            }
        });
        currentItemIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateCurrentItem();
            }
        });
        updateCurrentItem();

        showPanorama = new ObservableBoolean(App.app().getGlobalPrefManager().isShowPanorama());
        // The user's choice is kept for the next time; a switch-off from code (no panorama here) is
        // not.
        showPanorama.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!mShowPanoramaFromCode) {
                    App.app().getGlobalPrefManager().setShowPanorama(showPanorama.get());
                }
            }
        });
    }

    public Device getDefaultDevice() {
        return mDefaultDevice;
    }

    /**
     * Asks the screen to compute the fuel level of device into onResult.
     */
    public LiveData<RequestEvent<Device, ObservableField<CharSequence>>> getFuelRequestEvent() {
        return mFuelRequestEvent;
    }

    public void sendFuelRequestEvent(Device device, ObservableField<CharSequence> onResult) {
        mFuelRequestEvent.setValue(new RequestEvent<>(device, onResult));
    }

    public void setShowPanoramaFromCode(boolean show) {
        mShowPanoramaFromCode = true;
        showPanorama.set(show);
        mShowPanoramaFromCode = false;
    }

    /**
     * Shows the current page's device on the main map.
     */
    public void onShowInMainClick(Context context) {
        TraceItemViewModel item = currentItem.get();
        if (item != null) {
            MainActivity.start(context, item.device.get(), false);
        }
    }

    /**
     * Opens the functions of the current page's device.
     */
    public void onActionButtonClick(View view) {
        TraceItemViewModel item = currentItem.get();
        if (item != null) {
            MoreActivity.start(view.getContext(), item.device.get());
        }
    }

    /**
     * Starts polling, every deviceStateRefreshIntervalSecond seconds; the first load comes first.
     */
    public void onStart() {
        if (!mFirstLoaded) {
            firstLoadVm.loadDataIfNeed();
        }
        int interval = Math.max(1, App.app().getGlobalPrefManager().getDeviceStateRefreshIntervalSecond());
        RxUtil.dispose(mRefreshDisposable);
        mRefreshDisposable = io.reactivex.Observable.interval(interval, interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> refresh());
    }

    public void onStop() {
        RxUtil.dispose(mRefreshDisposable, mLoadStatesDisposable);
        firstLoadVm.dispose();
    }

    private void refresh() {
        if (!mFirstLoaded) {
            firstLoadVm.loadDataIfNeed();
            return;
        }
        RxUtil.dispose(mLoadStatesDisposable);
        mLoadStatesDisposable = loadItems(items2devices(), false)
                .compose(RxUtil.io2main())
                // A failed poll is left to the next one.
                .subscribe(data -> mergeItems(data, false), e -> L.w(TAG, "refresh: %s", e));
    }

    private List<Device> items2devices() {
        return new ArrayList<>(new MapperList<>(items, item -> item.device.get()));
    }

    /**
     * The latest states of devices, one item each; a device without a state gets none, unless
     * this is the first load.
     */
    private io.reactivex.Observable<List<TraceItemViewModel>> loadItems(List<Device> devices, boolean isFirstLoad) {
        return App.app().getTgService()
                .realRx(new RealParams(2, mDefaultDevice.getCompanyId(), new MapperList<>(devices, Device::getDeviceId)))
                .map(RowsWrapper::getRows)
                .map(RealState::convertListToMap)
                // Item view models are made on the main thread, where they are used.
                .observeOn(AndroidSchedulers.mainThread())
                .map(stateMap -> createItems(devices, stateMap, isFirstLoad));
    }

    private List<TraceItemViewModel> createItems(List<Device> devices, Map<String, RealState> stateMap, boolean isFirstLoad) {
        List<TraceItemViewModel> list = new ArrayList<>();
        for (Device device : devices) {
            RealState state = stateMap.get(device.getDeviceId());
            if (state == null && !isFirstLoad) {
                continue;
            }
            Device copy = device.clone();
            if (state != null) {
                copy.setRealState(state);
            }
            list.add(TraceItemViewModel.create(mContext, copy, copy.isHasState(), this));
        }
        return list;
    }

    /**
     * A device that has a page gets the new state (and point) on it; the first load adds pages for
     * the other devices.
     */
    private void mergeItems(List<TraceItemViewModel> data, boolean addNew) {
        for (TraceItemViewModel newItem : data) {
            int index = ListUtil.findIndexBy(items, item -> item.getDeviceId().equals(newItem.getDeviceId()));
            if (index != -1) {
                items.get(index).updateState(newItem);
            } else if (addNew) {
                items.add(newItem);
            }
        }
    }

    private void updateCurrentItem() {
        int index = currentItemIndex.get();
        TraceItemViewModel item = index >= 0 && index < items.size() ? items.get(index) : null;
        currentItem.set(item);
        showInMainSupported.set(item != null && !item.device.get().isSlave());
    }
}

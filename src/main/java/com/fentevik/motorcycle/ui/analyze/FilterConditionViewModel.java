/*
 * Holds the filter inputs (device, time range, alarm types) as observable fields and reloads data
 * whenever any of them changes. The constructor merges the change streams of the four fields and
 * debounces them with a zero delay on the main thread. Several sets made in one main-thread pass
 * therefore produce one refresh. That refresh goes to a Refreshable registered through
 * setRefreshable, held weakly. It falls back to loadData on the hold-data loader when none was set
 * or it has been collected. The DeviceFeature field is only stored and returned here.
 */
package com.fentevik.motorcycle.ui.analyze;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterConditionViewModel<T> {
    public final ObservableField<Device> device;
    public final ObservableField<Calendar> startTime;
    public final ObservableField<Calendar> endTime;
    public final ObservableField<List<Integer>> alarmTypes;
    public final HoldDataLoadViewModel<T> loadVm;
    /**
     * Held weakly so this view model does not keep a registered screen object alive; a cleared
     * reference falls back to the default.
     */
    private WeakReference<Refreshable> mRefreshableRef;
    private final Refreshable mDefaultRefreshable;
    private DeviceFeature mDeviceFeatureForFilter = null;

    public FilterConditionViewModel(@Nullable Device device,
                                    Calendar startTime,
                                    Calendar endTime,
                                    @Nullable List<Integer> alarmTypes,
                                    HoldDataLoadViewModel<T> loadVM) {
        this.device = new ObservableField<>(device);
        this.startTime = new ObservableField<>(startTime);
        this.endTime = new ObservableField<>(endTime);
        this.alarmTypes = new ObservableField<>(alarmTypes);
        this.loadVm = loadVM;
        // The method reference captures loadVm at construction, so the fallback always reloads
        // this same loader.
        mDefaultRefreshable = this.loadVm::loadData;
        // 监听以上各输入，同一时刻的连续变化合并为一次刷新，以最后一次值为准
        Observable.merge(RxUtil.wrap(this.device, false),
                RxUtil.wrap(FilterConditionViewModel.this.startTime, false),
                RxUtil.wrap(FilterConditionViewModel.this.endTime, false),
                RxUtil.wrap(FilterConditionViewModel.this.alarmTypes, false))
                .debounce(0, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Read on every debounced change, so the latest setRefreshable call wins; a
                    // null referent or no registration means the default is used.
                    Refreshable refreshable = mRefreshableRef != null ? mRefreshableRef.get() : null;
                    if (refreshable == null) {
                        refreshable = mDefaultRefreshable;
                    }
                    refreshable.refresh();
                });
    }

    public FilterConditionViewModel(@Nullable Device device,
                                    Calendar startTime,
                                    Calendar endTime,
                                    HoldDataLoadViewModel<T> loadVM) {
        this(device, startTime, endTime, null, loadVM);
    }

    public void setRefreshable(Refreshable refreshable) {
        // Each call replaces the previous registration; passing null makes the default loader
        // handle refreshes again.
        mRefreshableRef = new WeakReference<>(refreshable);
    }

    public void setDevice(Device device) {
        this.device.set(device);
    }

    public void setTimeRange(Calendar startTime, Calendar endTime) {
        // Setting both ends back to back lets the debounce issue a single refresh for the new
        // range.
        this.startTime.set(startTime);
        this.endTime.set(endTime);
    }

    public void setAlarmTypes(List<Integer> alarmTypes) {
        this.alarmTypes.set(alarmTypes);
    }

    public HoldDataLoadViewModel getLoadVm() {
        return loadVm;
    }

    public DeviceFeature getDeviceFeatureForFilter() {
        return mDeviceFeatureForFilter;
    }

    public void setDeviceFeatureForFilter(DeviceFeature mDeviceFeatureForFilter) {
        this.mDeviceFeatureForFilter = mDeviceFeatureForFilter;
    }

    /**
     * Invoked on the main thread by the debounced subscription whenever a filter field changes.
     */
    public interface Refreshable {
        void refresh();
    }
}

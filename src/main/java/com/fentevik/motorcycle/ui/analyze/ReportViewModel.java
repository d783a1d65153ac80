package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

/**
 * A report of one device over a time range. {@link #condition} holds the device, the range and the
 * alarm types that the filter sets; refreshVm loads the whole report for them into list, and any
 * change of the condition loads it again. There is no load-more.
 */
public abstract class ReportViewModel<T> extends PtrListViewModel<T> {
    public final FilterConditionViewModel<List<T>> condition;

    /**
     * Defaults to today, from the start of the day to the start of the next day.
     */
    public ReportViewModel(Device device) {
        this(device, TimeEnum.DAY.nowStart(), TimeEnum.DAY.next(TimeEnum.DAY.nowStart()));
    }

    public ReportViewModel(Device device, Calendar startTime, Calendar endTime) {
        refreshVm = new ListLoadViewModel<T>(list) {
            @Override
            protected Observable<List<T>> createLoadDataObservable() {
                return ReportViewModel.this.createLoadDataObservable();
            }
        };
        condition = new FilterConditionViewModel<>(device, startTime, endTime, refreshVm);
    }

    /**
     * The query is read from the condition when the load starts, so it has the latest filter.
     */
    private Observable<List<T>> createLoadDataObservable() {
        Device device = condition.device.get();
        ReportParams params = new ReportParams(device.getDeviceId(),
                condition.startTime.get().getTime(), condition.endTime.get().getTime());
        return createLoadDataObservable(device, params);
    }

    protected abstract Observable<List<T>> createLoadDataObservable(Device device, ReportParams params);
}

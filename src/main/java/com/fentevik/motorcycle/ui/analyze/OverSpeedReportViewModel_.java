/*
 * Loads over-speed reports for the given filter parameters. Each row is wrapped in a
 * DeviceDynamicItemViewModel tied to the device. The date range comes from ReportViewModel's
 * single-argument constructor.
 */
package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class OverSpeedReportViewModel_ extends ReportViewModel<DeviceDynamicItemViewModel> {
    public OverSpeedReportViewModel_(Device device) {
        super(device);
    }

    @Override
    protected Observable<List<DeviceDynamicItemViewModel>> createLoadDataObservable(Device device, ReportParams params) {
        // Rows are unwrapped first, then each element is mapped one by one into an item view model
        // that carries the device.
        return App.app().getTgService()
                .overSpeedReport(params)
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(overSpeedReport -> new DeviceDynamicItemViewModel(device, overSpeedReport)));
    }
}

/*
 * Fetches oil sensor reports for a device and unwraps the rows of the response. The initial range
 * covers today, from the start of the day to the start of the next. The filter condition is
 * limited with DeviceFeature 256.
 */
package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.OilSensorReport;
import com.fentevik.motorcycle.data.api.tg.ReportParams;

import io.reactivex.Observable;

import java.util.List;

public class OilReportViewModel extends ReportViewModel<OilSensorReport> {
    public OilReportViewModel(Device device) {
        // The end is the day after the start, so the first load covers exactly one day.
        super(device, TimeEnum.DAY.nowStart(), TimeEnum.DAY.next(TimeEnum.DAY.nowStart()));
        condition.setDeviceFeatureForFilter(DeviceFeature.newInstance(256));
    }

    @Override
    protected Observable<List<OilSensorReport>> createLoadDataObservable(Device device, ReportParams params) {
        return App.app().getTgService()
                .oilSensorReport(params)
                .map(RowsWrapper::getRows);
    }
}

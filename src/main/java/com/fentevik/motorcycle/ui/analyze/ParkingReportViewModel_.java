/*
 * Loads parking reports for the given filter parameters and wraps each row in an item view model
 * for the device. The build flavor decides whether the Geckram-specific item view model is used.
 */
package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class ParkingReportViewModel_ extends ReportViewModel<DeviceDynamicItemViewModel> {
    public ParkingReportViewModel_(Device device) {
        super(device);
    }

    @Override
    protected Observable<List<DeviceDynamicItemViewModel>> createLoadDataObservable(Device device, ReportParams params) {
        // The flavor check runs inside the per-row mapper, so every row of one build gets the same
        // item type.
        return App.app().getTgService()
                .parkingReport(params)
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(parkingReport -> FlavorUtil.isGeckram() ? new DeviceDynamic4GeckramItemViewModel(device, parkingReport) : new DeviceDynamicItemViewModel(device, parkingReport)));
    }
}

package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.model.SpeedData;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.Observable;

import java.util.List;

/**
 * How many of the device's points fell into each speed range over the condition's time range
 * (datamotor/api/speedpie). Built by PieChartViewModel.Factory, so it needs the Device constructor.
 */
public class SpeedChartLayoutViewModel extends PieChartViewModel<SpeedData> {

    public SpeedChartLayoutViewModel(Device device) {
        super(device);
    }

    @Override
    protected Observable<List<SpeedData>> createLoadDataObservable() {
        return App.app().getTgService()
                .speedAnalyze(condition.device.get().getDeviceId(),
                        condition.startTime.get().getTime(), condition.endTime.get().getTime(),
                        Utils.getLanguageFlag())
                .map(RowsWrapper::getRows);
    }
}

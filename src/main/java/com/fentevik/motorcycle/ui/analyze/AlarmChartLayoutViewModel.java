package com.fentevik.motorcycle.ui.analyze;

import android.text.TextUtils;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.AlarmData;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.Observable;

import java.util.List;

/**
 * How many alarms of each type the device gave over the condition's time range
 * (datamotor/api/alarmstl), narrowed to the condition's alarm types when it has any. Built by
 * PieChartViewModel.Factory, so it needs the Device constructor.
 */
public class AlarmChartLayoutViewModel extends PieChartViewModel<AlarmData> {

    public AlarmChartLayoutViewModel(Device device) {
        super(device);
    }

    @Override
    protected Observable<List<AlarmData>> createLoadDataObservable() {
        List<Integer> types = condition.alarmTypes.get();
        // The types go as one comma-separated id list; none means all types.
        String typeIds = types == null || types.isEmpty() ? null : TextUtils.join(",", types);
        return App.app().getTgService()
                .alarmAnalyze(condition.device.get().getDeviceId(),
                        condition.startTime.get().getTime(), condition.endTime.get().getTime(),
                        typeIds, Utils.getLanguageFlag())
                .map(RowsWrapper::getRows);
    }
}

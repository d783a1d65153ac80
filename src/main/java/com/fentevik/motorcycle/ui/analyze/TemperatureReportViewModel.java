/*
 * Loads temperature reports for a device over a time range that starts as the current day. Before
 * passing the rows on, it records the lowest and highest reading across all four channels. An
 * all-zero result is replaced with an empty list, which matches the fragment's rule that a
 * zero-only channel carries no data.
 */
package com.fentevik.motorcycle.ui.analyze;

import androidx.databinding.ObservableFloat;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class TemperatureReportViewModel extends ReportViewModel<TemperatureSensorReport> {
  public ObservableFloat maxTemp = new ObservableFloat(0.0f);
  public ObservableFloat minTemp = new ObservableFloat(0.0f);

  public TemperatureReportViewModel(Device device) {
    super(device, TimeEnum.DAY.nowStart(), TimeEnum.DAY.next(TimeEnum.DAY.nowStart()));
    condition.setDeviceFeatureForFilter(DeviceFeature.newInstance(128));
  }

  @Override
  protected Observable<List<TemperatureSensorReport>> createLoadDataObservable(Device device, ReportParams pm) {
    return App.app().getTgService().tempSensorReport(pm).map(RowsWrapper::getRows)
        .map(rp -> {
          boolean isEmpty;
          // Both bounds start at 0, so minTemp never rises above 0 and maxTemp never drops below
          // it; e.g. readings of 20 to 35 give min 0 and max 35.
          float max = 0.0f;
          float min = 0.0f;

          for (TemperatureSensorReport temp : rp) {
            for (int i = 0; i < 4; i++) {
              float v = temp.getValue(i);
              min = Math.min(min, v);
              max = Math.max(v, max);
            }
          }

          // 所有温度都为0时视为无数据
          if (min == 0.0f && max == 0.0f) {
            isEmpty = true;
          } else {
            isEmpty = false;
          }

          // These are set as a side effect of the mapping, so bound views update when the response
          // arrives; an empty response leaves both at 0.
          minTemp.set(min);
          maxTemp.set(max);

          return isEmpty ? Collections.emptyList() : rp;
        });
  }
}

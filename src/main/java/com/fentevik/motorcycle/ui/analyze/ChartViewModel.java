/*
 * Holds the selected period and its start date as observable fields. From them it derives the
 * range label, whether a later period may be shown, and the start and end dates used for loading.
 * The next, previous and tab actions either move startTime or reset it to the current period's
 * start. Reading getPerformLoadData asks the registered chart model to reload.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel;
import com.fentevik.motorcycle.util.UnitHelper;

import java.util.Calendar;
import java.util.Date;

public class ChartViewModel extends BaseObservable {
  /**
   * Tab positions 0, 1 and 2 map to these in order, and the first one is the initial period; a
   * position outside 0..2 throws.
   */
  private static final TimeEnum[] sTimeEnums = new TimeEnum[]{
      TimeEnum.WEEK_1, TimeEnum.MONTH_1, TimeEnum.YEAR_1
  };

  public final ObservableField<Calendar> startTime;
  public final ObservableField<TimeEnum> timeEnum;
  public HoldDataLoadViewModel chartLayoutVm;
  private Context mContext;
  private final UnitHelper mUnitHelper;
  protected Device mDevice;
  /**
   * Computed once at construction from TimeEnum.DAY, so isHasNext always compares against this
   * fixed instant.
   */
  private Calendar mNowEndTime = TimeEnum.DAY.next(TimeEnum.DAY.nowStart());

  public ChartViewModel(Device device) {
    super();
    TimeEnum initTimeEnum = sTimeEnums[0];
    mDevice = device;
    this.startTime = new ObservableField<>(initTimeEnum.nowStart());
    this.timeEnum = new ObservableField<>(initTimeEnum);
    mUnitHelper = App.app().getDefaultUnitHelper();
  }

  public void setChartLayoutVm(HoldDataLoadViewModel chartLayoutVm) {
    this.chartLayoutVm = chartLayoutVm;
  }

  /**
   * The returned 0 is a dummy; calling loadData is the point. setChartLayoutVm must have run
   * before this is read.
   */
  @Bindable({"timeEnum", "startTime"})
  public int getPerformLoadData() {
    chartLayoutVm.loadData();
    return 0;
  }

  @Bindable({"timeEnum", "startTime"})
  public CharSequence getTimeRangeString() {
    Calendar startTime = this.startTime.get();
    TimeEnum timeEnum = this.timeEnum.get();
    switch (timeEnum) {
      case DAY:
        return mUnitHelper.toSimpleDate(startTime.getTime());
      default:
        // Subtracting a day makes the label end on the last day inside the period rather than on
        // the start of the next period.
        Calendar end = timeEnum.next(startTime);
        end.add(Calendar.DAY_OF_MONTH, -1); // 注意这里不是毫秒数, 而是天数, 此处务必注意
        return String.format("%s - %s", mUnitHelper.toSimpleDate(startTime.getTime()),
            mUnitHelper.toSimpleDate(end.getTime()));
    }
  }

  @Bindable({"timeEnum", "startTime"})
  public boolean isHasNext() {
    Calendar next = timeEnum.get().next(startTime.get());
    return next.compareTo(mNowEndTime) < 0;
  }

  public void switchTimeEnum(TimeEnum timeEnum) {
    this.timeEnum.set(timeEnum);
    this.startTime.set(timeEnum.nowStart());
  }

  public void onNextClick() {
    startTime.set(timeEnum.get().next(startTime.get()));
  }

  public void onPrevClick() {
    startTime.set(timeEnum.get().prev(startTime.get()));
  }

  public void onSelectTab(int pos) {
    switchTimeEnum(sTimeEnums[pos]);
  }

  protected Date getEndTimeDate() {
    // Unlike the label, this end is the start of the following period, with no day subtracted.
    return timeEnum.get().next(startTime.get()).getTime();
  }

  protected Date getStartTimeDate() {
    return startTime.get().getTime();
  }
}

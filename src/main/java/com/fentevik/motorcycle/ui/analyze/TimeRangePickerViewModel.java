/*
 * Holds a start and an end Calendar for a time range picker, plus a checkId that subclass
 * conversions keep in step with them in both directions. Setting one end moves the other by one
 * period of the default TimeEnum if the range would otherwise be empty or reversed. The text
 * getters are recomputed whenever the matching time field changes. Constructors fill in missing
 * times from the TimeEnum: the start of the current period, and one period after it.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;

import java.util.Calendar;

public abstract class TimeRangePickerViewModel extends BaseObservable {
  protected Context mContext;
  protected UnitHelper mUnitHelper;

  public final ObservableField<Calendar> startTime;
  public final ObservableField<Calendar> endTime;
  public final ObservableInt checkId;

  private TimeEnum mDefaultTimeEnum;

  public TimeRangePickerViewModel(Calendar startTime, Calendar endTime, TimeEnum timeEnum) {
    mContext = App.app().getContext();
    mUnitHelper = App.app().getDefaultUnitHelper();
    this.startTime = new ObservableField<>(startTime);
    this.endTime = new ObservableField<>(endTime);
    // checkId starts out derived from the initial range through the subclass conversion.
    this.checkId = new ObservableInt(convertStartEndTimeToCheckId(startTime, endTime));
    this.mDefaultTimeEnum = timeEnum;
  }

  public TimeRangePickerViewModel(Calendar startTime, TimeEnum timeEnum) {
    this(startTime, timeEnum.next(startTime), timeEnum);
  }

  public TimeRangePickerViewModel(TimeEnum timeEnum) {
    this(timeEnum.nowStart(), timeEnum);
  }

  protected abstract int convertStartEndTimeToCheckId(Calendar startTime, Calendar endTime);

  protected abstract void convertCheckIdToStartEndTime(int checkId, ObservableField<Calendar> startTime, ObservableField<Calendar> endTime);

  public void setStartTime(Calendar time) {
    this.startTime.set(time);

    // With DAY, for example, a start equal to or after the end moves the end to one day after the
    // new start, which keeps start before end.
    if (time.compareTo(this.endTime.get()) >= 0) {
      this.endTime.set(mDefaultTimeEnum.next(time));
    }
  }

  public void setEndTime(Calendar time) {
    this.endTime.set(time);

    // Mirrors setStartTime: an end at or before the start pulls the start back by one period.
    if (time.compareTo(this.startTime.get()) <= 0) {
      this.startTime.set(mDefaultTimeEnum.prev(time));
    }
  }

  /**
   * Naming startTime here makes data binding refresh this text whenever the startTime field
   * changes.
   */
  @Bindable("startTime")
  public CharSequence getStartTimeText() {
    return mContext.getString(R.string.show_start_time, mUnitHelper.toTime(startTime.get().getTime()));
  }

  @Bindable("endTime")
  public CharSequence getEndTimeText() {
    return mContext.getString(R.string.show_end_time, mUnitHelper.toTime(endTime.get().getTime()));
  }

  public int onStartEndTimeChange(Calendar start, Calendar end) {
    // Both change handlers return 0 whatever their input.
    checkId.set(convertStartEndTimeToCheckId(start, end));

    return 0;
  }

  public int onCheckIdChange(int id) {
    // The subclass writes the new range straight into the observable fields, which notifies the
    // bound views.
    convertCheckIdToStartEndTime(id, startTime, endTime);

    return 0;
  }
}

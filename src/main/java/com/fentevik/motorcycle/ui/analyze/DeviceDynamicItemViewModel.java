/*
 * Presents one row of the device dynamics list, built from a DeviceDynamic, a ParkingReport or an
 * OverSpeedReport. Each constructor passes a detail layout id, a report type and the row's
 * coordinates, times and duration to the main one, and keeps its source object so type-specific
 * getters can read extra fields. mReportType then chooses the title, icon, side texts and what a
 * click opens. Getters that read mDynamic, mParkingReport or mOverSpeedReport assume the item was
 * built from that source.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceDynamic;
import com.fentevik.motorcycle.data.api.model.OverSpeedReport;
import com.fentevik.motorcycle.data.api.model.ParkingReport;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.AlarmDetailActivity;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;

import java.util.Date;

/**
 * Report types below 1000 are device dynamic states:
 * 1 uncertain, 2 running, 3 stopped with acc on, 4 stopped with acc off, 10 alarm.
 */
public class DeviceDynamicItemViewModel implements ReportItemViewModel {
  /**
   * Marks the plain dynamics list for DeviceDynamicFragment. This class never compares mReportType
   * with it, so it reaches only the default branches here.
   */
  public static final int REPORT_TYPE_DEVICE_DYNAMIC = -1;
  /**
   * Both report codes lie above the dynamic state range described in the class comment, so the
   * same switch statements can handle states and reports.
   */
  public static final int REPORT_TYPE_PARING = 1000;
  public static final int REPORT_TYPE_OVER_SPEED = 1001;
  /**
   * Layout for the row's detail section, fixed by the constructor that was used.
   */
  private final int mDetailLayoutId;
  protected final int mReportType;
  protected final LatLng mStartLatLng;
  protected final LatLng mEndLatLng;
  protected final Date mStartTime;
  protected final Date mEndTime;
  /**
   * The titles format this with toDurationWithAbout, while the over-speed title uses
   * toDurationBySecond.
   */
  protected final int mDuration;
  protected final UnitHelper mUnitHelper;
  protected final Context mContext;

  /**
   * At most one of these three is set, by the constructor that matches the source; the others stay
   * null.
   */
  private DeviceDynamic mDynamic;
  private ParkingReport mParkingReport;
  private OverSpeedReport mOverSpeedReport;

  private final Device mDevice;

  public DeviceDynamicItemViewModel(Device device, int detailLayoutId, int reportType,
                                    LatLng startLatLng, LatLng endLatLng, Date startTime, Date endTime,
                                    int duration) {
    mUnitHelper = App.app().getDefaultUnitHelper();
    mContext = App.app().getContext();

    mDevice = device;
    mDetailLayoutId = detailLayoutId;
    mReportType = reportType;
    mStartLatLng = startLatLng;
    mEndLatLng = endLatLng;
    mStartTime = startTime;
    mEndTime = endTime;
    mDuration = duration;
  }

  /**
   * The type is the dynamic's start state, so that state code decides how the row is shown.
   */
  public DeviceDynamicItemViewModel(Device device, DeviceDynamic dynamic) {
    this(device, R.layout.layout_device_dynamic_stub,
        dynamic.getStartState(),
        dynamic.getStartLatLng(),
        dynamic.getEndLatLng(),
        dynamic.getStartTime(),
        dynamic.getEndTime(),
        dynamic.getDuration());
    mDynamic = dynamic;
  }

  public DeviceDynamicItemViewModel(Device device, ParkingReport parkingReport) {
    // Parking has a single place, stored as the end coordinate with a null start; getLatLngText
    // reads it from there.
    this(device, R.layout.layout_device_dynamic_stub_for_parking,
        REPORT_TYPE_PARING, null,
        parkingReport.getLatLng(),
        parkingReport.getStartTime(),
        parkingReport.getEndTime(),
        parkingReport.getDuration());
    mParkingReport = parkingReport;
  }

  public DeviceDynamicItemViewModel(Device device, OverSpeedReport overSpeedReport) {
    // Coordinates arrive as WGS84 pairs and are wrapped with LatLng.fromWgs84. An end of exactly
    // 0,0 is later hidden by isShowEndAddress.
    this(device, R.layout.layout_device_dynamic_stub_for_over_speed, REPORT_TYPE_OVER_SPEED,
        LatLng.fromWgs84(overSpeedReport.getStartLat(), overSpeedReport.getStartLng()),
        LatLng.fromWgs84(overSpeedReport.getEndLat(), overSpeedReport.getEndLng()),
        overSpeedReport.getStartTime(),
        overSpeedReport.getEndTime(),
        overSpeedReport.getDuration());
    mOverSpeedReport = overSpeedReport;
  }

  public int getDetailLayoutId() {
    return mDetailLayoutId;
  }

  /**
   * Used for the list's day headers; it returns the same start time as getTime.
   */
  @Deprecated public Date getStartTime() {
    return getTime();
  }

  public CharSequence getTitleText() {
    StringBuilder builder = new StringBuilder();
    // STATE_RUN reads mileage and duration from mDynamic, and STATE_ALARM reads its alarm name, so
    // those rows need the DeviceDynamic constructor. The stop and parking rows format mDuration
    // instead.
    switch (mReportType) {
    case DeviceDynamic.STATE_GPS_INVALID:
      builder.append(mContext.getString(R.string.Not_ocate));
      builder.append(" ");
      break;
    case DeviceDynamic.STATE_RUN:
      builder.append(mContext.getString(R.string.run_xx_duration_xx,
          mUnitHelper.asDistanceMaybeZero(mDynamic.getMileage(), mDynamic.getDuration())
              .toString(), mUnitHelper.toDurationWithAbout(mDynamic.getDuration())));
      break;
    case DeviceDynamic.STATE_STOP_ACC_ON:
      builder.append(mContext.getString(R.string.device_state_stop));
      builder.append(
          "(" + mContext.getString(R.string.car_state_acc_on) + ")");
      builder.append(" ");
      builder.append(mUnitHelper.toDurationWithAbout(mDuration));
      break;
    case DeviceDynamic.STATE_STOP_ACC_OFF:
      builder.append(mContext.getString(R.string.device_state_stop));
      builder.append(
          "(" + mContext.getString(R.string.car_state_acc_off) + ")");
      builder.append(" ");
      builder.append(mUnitHelper.toDurationWithAbout(mDuration));
      break;

    case DeviceDynamic.STATE_ALARM:
      builder.append(mDynamic.getAlarmName());
      break;

    case REPORT_TYPE_PARING:
      builder.append(
          mContext.getString(R.string.parking_durtion, mUnitHelper.toDurationWithAbout(mDuration)));
      break;

    case REPORT_TYPE_OVER_SPEED:
      // Without an end time, the row shows a fixed alarm title instead of a duration.
      if (mEndTime != null) {
        builder.append(mContext.getString(R.string.title_text_over_speed_report_part1,
            mUnitHelper.toDurationBySecond(mDuration)));
      } else {
        builder.append(mContext.getString(R.string.title_text_over_speed_alarm));
      }
      break;
    // Catches STATE_OFFLINE and any unlisted type, labelling the row offline with its duration.
    default:
      builder.append(mContext.getString(R.string.offling));
      builder.append(" ");
      builder.append(mUnitHelper.toDurationWithAbout(mDuration));
      break;

    }
    return builder.toString();
  }

  public CharSequence getDateText() {
    return mUnitHelper.toDate(mStartTime);
  }

  public CharSequence getTimeText() {
    return mUnitHelper.toHHMM(mStartTime);
  }

  public LatLng getStartLatLng() {
    return mStartLatLng;
  }

  public LatLng getEndLatLng() {
    return mEndLatLng;
  }

  public boolean isShowStartAddress() {
    return mReportType == DeviceDynamic.STATE_RUN
        || mReportType == REPORT_TYPE_OVER_SPEED;
  }

  public boolean isShowEndAddress() {
    // Over-speed hides the end address only when both coordinates are exactly zero: 0,0 is hidden
    // while 0,5 is shown. Every other type shows it.
    if (mReportType == REPORT_TYPE_OVER_SPEED) {
      return mEndLatLng.getLat() != 0 || mEndLatLng.getLng() != 0;
    }
    return true;
  }

  public Drawable getStateDrawable() {
    int rid;
    switch (mReportType) {
    case DeviceDynamic.STATE_GPS_INVALID:
      rid = R.drawable.ico_dynamic_uncertain;
      break;
    case DeviceDynamic.STATE_RUN:
      rid = R.drawable.ico_dynamic_online;
      break;
    case DeviceDynamic.STATE_STOP_ACC_ON:
      rid = R.drawable.ico_dynamic_acc_on;
      break;
    case DeviceDynamic.STATE_STOP_ACC_OFF:
      rid = R.drawable.ico_dynamic_acc_off;
      break;
    case DeviceDynamic.STATE_ALARM:
      rid = R.drawable.ico_dynamic_alarm;
      break;
    case REPORT_TYPE_PARING:
      // The parking icon follows the ACC flag decoded from the report's state: ACC on gets the
      // ACC-on icon, otherwise the stop icon.
      rid = DeviceState.newInstance(mParkingReport.getState()).isAccOn() ? R.drawable.ico_dynamic_acc_on
          : R.drawable.ico_dynamic_stop;
      break;
    case REPORT_TYPE_OVER_SPEED:
      rid = R.drawable.ico_dynamic_online;
      break;

    // Unlisted types, STATE_OFFLINE included, get the offline icon, which matches the offline
    // title.
    default:
      rid = R.drawable.ico_dynamic_offline;
      break;
    }

    return ContextCompat.getDrawable(mContext, rid);
  }

  public void onItemClick(Context context) {
    switch (mReportType) {
    case DeviceDynamic.STATE_RUN:
    case REPORT_TYPE_OVER_SPEED:
      Device device = mDevice;
      Date startTime = mStartTime;
      Date endTime = mEndTime;
      // A missing end time plays back a fixed window, so a start of 10:00:00 gives an end of
      // 10:03:00.
      if (endTime == null) {
        endTime = new Date(startTime.getTime() + 1000 * 180); // 默认三分钟
      }
      BackTrackActivity.start(context, device, startTime, endTime);
      break;
    case DeviceDynamic.STATE_STOP_ACC_ON:
    case DeviceDynamic.STATE_STOP_ACC_OFF:
      // Both stop states hand over the DeviceDynamic itself, while parking rows pass the report
      // plus the device name.
      StopDetailFragment.start(context, mDynamic);
      break;
    case DeviceDynamic.STATE_ALARM:
      AlarmDetailActivity.start(context, mDynamic.toAlarm(), false);
      break;

    case REPORT_TYPE_PARING:
      StopDetailFragment.start(context, mParkingReport, mDevice.getName());
    default:
      break;
    }
  }

  public boolean isItemClickable() {
    // STATE_OFFLINE alone is not clickable. Other unlisted types are clickable but onItemClick
    // does nothing for them.
    return mReportType != DeviceDynamic.STATE_OFFLINE;
  }

  /**
   * A parking-only line. Every other type returns an empty string, so shared bindings get no text
   * rather than null.
   */
  public CharSequence getStartTimeText() {
    switch (mReportType) {
    case REPORT_TYPE_PARING:
      return mContext
          .getString(R.string.parking_start_time, mUnitHelper.toTimeSecond(mStartTime));
    default:
      return "";
    }
  }

  public CharSequence getEndTimeText() {
    switch (mReportType) {
    case REPORT_TYPE_PARING:
      return mContext.getString(R.string.parking_end_time, mUnitHelper.toTimeSecond(mEndTime));
    default:
      return "";
    }
  }

  /**
   * For parking, the single location sits in mEndLatLng and is formatted as latitude then
   * longitude.
   */
  public CharSequence getLatLngText() {
    switch (mReportType) {
    case REPORT_TYPE_PARING:
      return mContext
          .getString(R.string.address_latlng, mEndLatLng.getLat(), mEndLatLng.getLng());
    default:
      return "";
    }
  }

  /**
   * Over-speed shows a start-end span such as 08:15~08:20, or only the start when there is no end
   * time. Other non-parking types fall back to getTimeText.
   */
  public CharSequence getRightTopText() {
    switch (mReportType) {
    case REPORT_TYPE_PARING:
      return mContext.getString(DeviceState.newInstance(mParkingReport.getState()).isAccOn() ?
          R.string.car_state_acc_on : R.string.car_state_acc_off);
    case REPORT_TYPE_OVER_SPEED:
      CharSequence timeText = mUnitHelper.toHHMM(mStartTime);
      if (mEndTime != null) {
        timeText = timeText + "~" + mUnitHelper.toHHMM(mEndTime);
      }
      return timeText;
    default:
      return getTimeText();
    }
  }

  /**
   * For over-speed this formats the limit speed and the peak speed with asSpeed; mOverSpeedReport
   * is set only by the over-speed constructor.
   */
  public CharSequence getTimeRangeText() {
    switch (mReportType) {
    case REPORT_TYPE_OVER_SPEED:
      return mContext.getString(R.string.title_text_over_speed_report_part2,
          mUnitHelper.asSpeed(mOverSpeedReport.getLimitSpeed()).toString(),
          mUnitHelper.asSpeed(mOverSpeedReport.getMaxSpeed()).toString());
    default:
      return "";
    }
  }

  /**
   * The row's time for ReportItemViewModel is its start time.
   */
  @Override public Date getTime() {
    return mStartTime;
  }

}

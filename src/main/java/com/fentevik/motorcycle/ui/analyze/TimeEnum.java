/*
 * Defines kinds of time period, used to align a timestamp to the start of its period and to step
 * Calendars forward or back by one period. Each constant overrides long2longStart with its own
 * alignment. HOUR_1, DAY and WEEK_1 also carry a fixed length in milliseconds, which position2Time
 * and time2Position need; MONTH_1 and YEAR_1 have only a Calendar field, so getFixedGap throws for
 * them. prev, next, delta and nowStart work for all five constants through getCalendarField.
 */
package com.fentevik.motorcycle.ui.analyze;

import cn.selrora.common.util.TimeUtil;

import java.util.Calendar;

/**
 * 时间起点定义
 */
public enum TimeEnum {
  /**
   * 固定间隔1小时
   */
  HOUR_1(86400_000L / 24, Calendar.HOUR_OF_DAY) {
    @Override
    public long long2longStart(long l) {
      long now = TimeUtil.nowLong();
      final long g = getFixedGap();// 1 hour
      // Steps back from now in whole hours until the result is at or before l, so starts line up
      // with the current minute; e.g. now − l = 90 min gives ceil(1.5) = 2 and a result of now − 2
      // h.
      return now - (long) Math.ceil((now - l) * 1.0d / g) * g;
    }
  },
  /**
   * 1天从0点开始
   */
  DAY(86400_000L, Calendar.DAY_OF_MONTH) {
    @Override
    public long long2longStart(long l) {
      return TimeUtil.long2cNoHMS(l).getTimeInMillis();
    }
  },
  /**
   * 1周从明天对应的星期几开始
   */
  WEEK_1(86400_000L * 7, Calendar.WEEK_OF_YEAR) {
    @Override
    public long long2longStart(long l) {
      // The week is taken to begin on tomorrow's weekday, e.g. on a Wednesday weeks run Thursday
      // to Wednesday, and ret is moved to the first day of the week that holds l.
      Calendar secondDay = Calendar.getInstance();
      secondDay.add(Calendar.DAY_OF_WEEK, 1);
      int firstDayOfWeek = secondDay.get(Calendar.DAY_OF_WEEK);

      Calendar ret = TimeUtil.long2cNoHMS(l);
      ret.setFirstDayOfWeek(firstDayOfWeek);
      ret.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
      return ret.getTimeInMillis();
    }
  },
  /**
   * 月从1号到下个月1号
   */
  MONTH_1(Calendar.MONTH) {
    @Override
    public long long2longStart(long l) {
      return TimeUtil.long2longPeriodStart(l, getCalendarField());
    }
  },
  /**
   * 按年
   */
  YEAR_1(Calendar.YEAR) {
    @Override
    public long long2longStart(long l) {
      return TimeUtil.long2longPeriodStart(l, getCalendarField());
    }
  };

  TimeEnum() {
    this(-1L, -1);
  }

  TimeEnum(long fixedGap) {
    this(fixedGap, -1);
  }

  TimeEnum(int calendarField) {
    this(-1, calendarField);
  }

  private long mFixedGap;
  private int mCalendarField;

  /**
   * A value of -1 marks a missing gap or field; the getters below throw instead of returning it.
   */
  TimeEnum(long fixedGap, int calendarField) {
    this.mFixedGap = fixedGap;
    this.mCalendarField = calendarField;
  }

  /**
   * 获取固定间隔值
   */
  public final long getFixedGap() {
    if (mFixedGap == -1) {
      throw new UnsupportedOperationException("只有有固定间隔的TimeEnum才能调用该方法");
    }
    return mFixedGap;
  }

  public int getCalendarField() {
    if (mCalendarField == -1) {
      throw new UnsupportedOperationException("只有calendarField的TimeEnum才能调用该方法");
    }
    return mCalendarField;
  }

  /**
   * 根据传入的long转换成固定格式的起始时间
   */
  public long long2longStart(long l) {
    throw new UnsupportedOperationException("未实现");
  }

  public long position2Time(int position) {
    long now = TimeUtil.nowLong();
    // The position counts whole fixed gaps back from now; e.g. DAY with position 2 aligns a time
    // two days ago to the start of its day.
    return long2longStart(now - position * getFixedGap());
  }

  public int time2Position(long time) {
    // The inverse count; e.g. DAY at 10:00 for a time yesterday gives 34 h / 24 h, which floors to
    // 1.
    return (int) Math.floor((TimeUtil.nowLong() - long2longStart(time)) * 1.0d / getFixedGap());
  }

  public Calendar prev(Calendar calendar) {
    return delta(calendar, -1);
  }

  public Calendar next(Calendar calendar) {
    return delta(calendar, 1);
  }

  public Calendar delta(Calendar calendar, int delta) {
    // Clones the Calendar so the caller's instance is left unchanged.
    Calendar ret = (Calendar) calendar.clone();
    ret.add(getCalendarField(), delta);
    return ret;
  }

  public Calendar nowStart() {
    return TimeUtil.long2c(long2longStart(TimeUtil.nowLong()));
  }
}

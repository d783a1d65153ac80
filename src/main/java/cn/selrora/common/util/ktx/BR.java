/*
 * Holds a fixed table of int identifiers, one per name, numbered consecutively from 0 for _all up
 * to 63 for uh2 with no gaps or repeats. The class has no methods or instance state, only these
 * public static final values.
 */
package cn.selrora.common.util.ktx;

public class BR {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads
   * it. Renumbering an entry only reaches callers once they are recompiled too.
   */
  public static final int _all = 0;

  public static final int item = 1;

  public static final int view = 2;

  public static final int vm = 3;

  public static final int currTimeText = 4;

  public static final int totalText = 5;

  public static final int showVideoControl = 6;

  public static final int listener = 7;

  public static final int hasMore = 8;

  public static final int leakCanaryEnabled = 9;

  public static final int accText = 10;

  public static final int onlyShowHead = 11;

  public static final int speedText = 12;

  public static final int pushNotice = 13;

  public static final int uh = 14;

  public static final int temperatures = 15;

  public static final int rowColumn = 16;

  public static final int uhWithEmpty = 17;

  public static final int endTimeText = 18;

  public static final int mView = 19;

  public static final int state = 20;

  public static final int brm = 21;

  public static final int vms = 22;

  public static final int cancelState = 23;

  public static final int checkedCount = 24;

  public static final int text4GetCode = 25;

  public static final int dateText = 26;

  public static final int hasNextTime = 27;

  public static final int af = 28;

  public static final int gridVm = 29;

  public static final int loadVm = 30;

  public static final int tvm = 31;

  public static final int hasNext = 32;

  public static final int refreshVm = 33;

  public static final int loading = 34;

  public static final int myLocationShow = 35;

  public static final int eventTimeText = 36;

  public static final int fullscreen = 37;

  public static final int showHead = 38;

  public static final int successState = 39;

  public static final int receiveTimeText = 40;

  public static final int items = 41;

  public static final int nearbyText = 42;

  public static final int hidden = 43;

  public static final int performLoadData = 44;

  public static final int timeRangeString = 45;

  public static final int loadingState = 46;

  public static final int gpsText = 47;

  public static final int expanded = 48;

  public static final int hasNewVersion = 49;

  public static final int failureState = 50;

  public static final int distanceText = 51;

  public static final int alarmTypesText = 52;

  public static final int startTimeText = 53;

  public static final int enableInApp = 54;

  public static final int hasPrev = 55;

  public static final int checkedId = 56;

  public static final int nameText = 57;

  public static final int enableCheckCode = 58;

  public static final int statusText = 59;

  public static final int showVideoInfo = 60;

  public static final int progress = 61;

  public static final int noData = 62;

  /**
   * As the last entry, uh2 holds the highest value. A new name would take 64 to keep the numbering
   * dense and unique, because two names sharing a value could not both appear as case labels in
   * one switch.
   */
  public static final int uh2 = 63;
}

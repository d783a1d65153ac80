/*
 * Shows alarm data as a pie chart whose slice colors come from a fixed palette keyed by alarm id,
 * and opens itself inside a filter-condition container screen.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;

import cn.selrora.common.util.ArrayUtil;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.AlarmData;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;

public class AlarmChartFragment extends PieChartFragment<AlarmData> {
  /**
   * Five ColorTemplate sets are chained into one shared palette, and getColorIntArray hands out
   * this same array.
   */
  private static int sColors[] = ArrayUtil
      .chainInt(ColorTemplate.MATERIAL_COLORS, ColorTemplate.COLORFUL_COLORS,
          ColorTemplate.PASTEL_COLORS, ColorTemplate.JOYFUL_COLORS, ColorTemplate.LIBERTY_COLORS);

  @Override
  protected int[] getColorIntArray() {
    return sColors;
  }

  public static void start(Context context, Device device) {
    ContainerActivity.Companion.start(context, R.string.title_sos, FilterConditionContainerFragment.class,
        FilterConditionContainerFragment
            .newArgs(AlarmChartFragment.class, AlarmChartLayoutViewModel.class, device));
  }

  @Override
  protected int getColorByType(int alarmId) {
    // The same id always gets the same color. For example, ids 3 and -3 share one, and ids that
    // differ by a multiple of the palette length also share one.
    return sColors[Math.abs(alarmId) % sColors.length];
  }
}

package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.SpeedData;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;

/**
 * Speed analysis: a pie of the device's points by speed range, inside the filter container like
 * the alarm pie (it is the container's default chart).
 */
public class SpeedChartFragment extends PieChartFragment<SpeedData> {
    private static final int[] sColors = ColorTemplate.MATERIAL_COLORS;

    public static void start(Context context, Device device) {
        ContainerActivity.Companion.start(context, R.string.title_speed_analyze, FilterConditionContainerFragment.class,
                FilterConditionContainerFragment
                        .newArgs(SpeedChartFragment.class, SpeedChartLayoutViewModel.class, device));
    }

    @Override
    protected int[] getColorIntArray() {
        return sColors;
    }

    @Override
    protected int getColorByType(int type) {
        return sColors[Math.abs(type) % sColors.length];
    }
}

/*
 * Abstract fragment that draws a pie chart from items implementing PieData. Its view model class
 * and device come from the arguments, and the view model is built through
 * PieChartViewModel.Factory. onViewCreated configures the chart with slice labels and the legend
 * hidden. performUpdateChartData turns items into slices and copies the chart's legend entries
 * into the view model's labelArray, which the layout shows instead. Subclasses supply the slice
 * colours.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.ui.base.BaseFragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.PieData;
import com.fentevik.motorcycle.databinding.LayoutChartPieBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PieChartFragment<ITEM extends PieData> extends BaseFragment {

    private LayoutChartPieBinding mBinding;
    private PieChartViewModel mVm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_chart_pie, container, false);
        Device device = FilterConditionContainerFragment.getDeviceArg(arguments);
        // Scoped to this fragment, so the same view model instance is returned again while the
        // fragment's store lives. The Factory calls the class's (Device) constructor reflectively.
        mVm = ViewModelProviders.of(this, new PieChartViewModel.Factory(device))
                .get(FilterConditionContainerFragment.getViewModelClassArg(arguments));
        mBinding.setView(this);
        mBinding.setVm(mVm);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mBinding.pieChart already exists.
        initChart(mBinding.pieChart);
    }

    private void initChart(PieChart pieChart) {
        // Slices show their share of the total: values 30 and 10 are labelled 75% and 25%.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);//隐藏其他文字线
        pieChart.setExtraOffsets(10, 10, 10, 15);
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        Legend legend = pieChart.getLegend();
        // The built-in legend is hidden, and its entries are read later in performUpdateChartData
        // to feed the label list.
        legend.setEnabled(false);
    }

    /**
     * Each item becomes one slice, using its value and its type string as the label. On the first
     * call a styled dataset is created; later calls only replace the values. Always returns 0.
     */
    public int performUpdateChartData(List<ITEM> items) {
        final PieChart pieChart = mBinding.pieChart;

        final Context context = getContext();
        final List<PieEntry> entries = new ArrayList<>();
        for (PieData pieData : items) {
            entries.add(new PieEntry(pieData.getValue(), pieData.getTypeString()));
        }
        // No data or no dataset yet means this is the first render, so colours, spacing and
        // formatting are set only here.
        if (pieChart.getData() == null || pieChart.getData().getDataSet() == null) {
            PieDataSet dataSet = new PieDataSet(entries, null);

            // Colours are applied to slices in order and reused cyclically when there are more
            // slices than colours.
            dataSet.setColors(getColorIntArray());

            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);

            com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
            data.setValueTextSize(11f);
            data.setValueTextColor(ContextCompat.getColor(context, R.color.white));
            data.setValueFormatter(new PercentFormatter());
            pieChart.setData(data);
        } else {
            // Reusing the dataset keeps the styling set on first creation; notifying the data and
            // then the chart recomputes totals and layout.
            PieDataSet dataSet = (PieDataSet) pieChart.getData().getDataSet();
            dataSet.setValues(entries);
            pieChart.getData().notifyDataChanged();
            pieChart.notifyDataSetChanged();
        }
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);

        // Arrays.asList gives a fixed-size view over the legend's array of entries, one per slice
        // label.
        List<LegendEntry> labelEntries = Arrays.asList(pieChart.getLegend().getEntries());
        mVm.labelArray.set(labelEntries);
        return 0;
    }

    /**
     * Not called anywhere in this class, but subclasses must still implement it.
     */
    @Deprecated
    protected abstract int getColorByType(int type);

    protected abstract int[] getColorIntArray();
}

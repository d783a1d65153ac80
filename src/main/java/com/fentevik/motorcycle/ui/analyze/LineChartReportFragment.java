/*
 * Base for report screens that draw a line chart. In onViewCreated it takes the condition from the
 * subclass's ReportViewModel so the inherited filter menu works, starts the first load and styles
 * the chart. Subclasses supply the chart, the report view model and onChartDataChange. initChart
 * allows horizontal zoom only and clears a highlight after any gesture but a single tap. It draws
 * a bottom x axis and a left y axis with grey grid lines, and hides the right axis, legend and
 * description.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.widget.chart.FixXAxisRenderer;
import com.fentevik.motorcycle.widget.chart.FixYAxisRenderer;
import com.fentevik.motorcycle.widget.chart.HourIAxisValueFormatter;
import com.fentevik.motorcycle.widget.chart.SimpleOnChartGestureListener;

import java.util.List;

public abstract class LineChartReportFragment<T extends ReportItemViewModel> extends FilterConditionFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReportViewModel<T> vm = getReportViewModel();
        // Filter handling in FilterConditionFragment ignores a null condition, so this must be set
        // for the filter menu to act.
        mFilterConditionViewModel = vm.condition;
        // The first load is started directly on refreshVm, not through a change of the condition.
        vm.refreshVm.loadData();
        initChart(getLineChart());
    }

    protected abstract LineChart getLineChart();

    /**
     * Called again by the x axis formatter for each label, so it should keep returning the same
     * view model.
     */
    protected abstract ReportViewModel<T> getReportViewModel();

    protected void initChart(LineChart lineChart) {
        lineChart.setPinchZoom(false);
        lineChart.setScaleXEnabled(true);
        // With y scaling off and pinch zoom off, a two-finger gesture only stretches the x axis.
        lineChart.setScaleYEnabled(false);
        lineChart.setOnChartGestureListener(new SimpleOnChartGestureListener() {
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A tap keeps its highlight so a value stays readable; drags and zooms clear it
                // when the finger lifts.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    // 抬起手指时，取消高亮
                    lineChart.highlightValue(null);
                }
            }
        });
        int gridColor = ContextCompat.getColor(getContext(), R.color.grid_gray);
        // x
        XAxis xAxis = lineChart.getXAxis();
        lineChart.setXAxisRenderer(new FixXAxisRenderer<>(lineChart));
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(gridColor);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the label interval at least one unit, so labels land on whole x
        // values.
        xAxis.setGranularity(1f);
        // The supplier reads the list each time a label is formatted, so labels follow the data
        // after every reload.
        xAxis.setValueFormatter(new HourIAxisValueFormatter(() -> getReportViewModel().list));
        // y
        YAxis yAxis = lineChart.getAxisLeft();
        lineChart.setRendererLeftYAxis(new FixYAxisRenderer<>(lineChart));
        yAxis.setDrawAxisLine(true);
        yAxis.setAxisLineWidth(1f);
        yAxis.setAxisLineColor(Color.BLACK);
        yAxis.setGridLineWidth(1f);
        yAxis.setGridColor(gridColor);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 右侧y轴不显示
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        // legend不显示
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        // desc不显示
        Description description = lineChart.getDescription();
        description.setEnabled(false);
    }

    public abstract int onChartDataChange(LineChart lineChart, List<T> list);
}

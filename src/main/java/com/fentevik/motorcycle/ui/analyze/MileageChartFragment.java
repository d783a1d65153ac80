/*
 * Shows a device's mileage per time bucket as a bar chart. start opens it inside a container
 * activity, and onViewCreated styles the chart once. Each updateChartData turns the list into bars
 * at x = index + PRE_FILL_COUNT. It reuses the chart's existing data set when ChartUtil allows and
 * otherwise builds a new one. The nested DateAxisValueFormatter maps an axis value back to its
 * list item and labels it by the selected TimeEnum. A label is shortened to a month or day number
 * when the previous axis label falls in the same year or month. mVm, mChartLayoutVm and
 * mChartBinding come from the superclass.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.IMileageData;
import com.fentevik.motorcycle.databinding.LayoutChartMileageBinding;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerWhiteActivity;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.widget.chart.ChartUtil;
import com.fentevik.motorcycle.widget.chart.GridXAxisRenderer;
import com.fentevik.motorcycle.widget.chart.GridYAxisRenderer;
import com.fentevik.motorcycle.widget.chart.NumberAxisValueFormatter;
import com.fentevik.motorcycle.widget.chart.NumberMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MileageChartFragment extends AListChartFragment<IMileageData, MileageChartLayoutViewModel, LayoutChartMileageBinding> {
    /**
     * Offset between list index and x value; with 0, item i sits at x = i. index2value and
     * value2index must stay inverses of each other.
     */
    public static final int PRE_FILL_COUNT = 0;
    /**
     * At most this many x labels are requested; the count is not forced, so the chart may show
     * fewer.
     */
    public static final int LABEL_COUNT = 7;
    private DateAxisValueFormatter mAxisValueFormatter;

    public static void start(Context context, Device device) {
        SimpleFragmentContainerWhiteActivity.start(context, R.string.mileag_analyze, MileageChartFragment.class, MileageChartFragment.newArgs(device));
    }

    @Override
    protected MileageChartLayoutViewModel createChartLayoutViewModel(ChartViewModel viewModel) {
        return new MileageChartLayoutViewModel(mVm);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChart(mChartBinding.barChart);
    }

    private void initChart(BarChart barChart) {
        // 不绘制多余柱体阴影
        barChart.setDrawBarShadow(false);
        // 数值绘制在柱体上方
        barChart.setDrawValueAboveBar(true);
        // 不绘制xy轴背景网格
        barChart.setDrawGridBackground(false);
        // 禁用缩放
        barChart.setScaleEnabled(false);
        // 禁用双指等比缩放
        barChart.setPinchZoom(false);
        // 禁用双击缩放
        barChart.setDoubleTapToZoomEnabled(false);

        // 设置marker
        NumberMarkerView markerView = new NumberMarkerView(getContext(), "0.0km");
        // The marker needs the chart to keep itself inside the chart's bounds when drawn.
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        int gridColor = ContextCompat.getColor(getContext(), R.color.grid_gray);
        // xAxis
        XAxis xAxis = barChart.getXAxis();
        barChart.setXAxisRenderer(new GridXAxisRenderer(barChart));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(gridColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.BLACK);
        // Granularity 1 keeps x labels on whole values, which value2index maps straight to list
        // indexes.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(LABEL_COUNT);
        // 设置value格式化
        mAxisValueFormatter = new DateAxisValueFormatter();
        xAxis.setValueFormatter(mAxisValueFormatter);
        // leftAxis
        YAxis leftAxis = barChart.getAxisLeft();
        barChart.setRendererLeftYAxis(new GridYAxisRenderer<>(barChart));
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.BLACK);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawZeroLine(false);
        // No space above the tallest bar and a floor of 0, so bars grow from the axis line.
        leftAxis.setSpaceTop(0);
        leftAxis.setAxisMinimum(0);
        leftAxis.setValueFormatter(new NumberAxisValueFormatter("0.0km"));
        // rightAxis
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        // description不显示
        Description description = barChart.getDescription();
        description.setEnabled(false);
        // legend不显示
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }

    @Override
    protected void updateChartData(List<IMileageData> list) {
        BarChart barChart = mChartBinding.barChart;
        // 数值
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 数据
            IMileageData data = list.get(i);
            // With PRE_FILL_COUNT 0 the third item becomes a bar at x = 2 whose height is its
            // mileage value.
            entries.add(new BarEntry(index2value(i), data.getValue()));
        }
        // Updating the existing set in place keeps its styling; otherwise a new set is built
        // below.
        if (ChartUtil.shouldUpdateChartData(barChart, entries)) {
            // 如果可以更新数据
            BarDataSet dataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            dataSet.setValues(entries);
            // Both calls are needed: the first recomputes the data's min and max, the second
            // recomputes the chart's axes and offsets before redrawing.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // 不可以更新数据
            // 数据集合
            BarDataSet dataSet = new BarDataSet(entries, getString(R.string.mileage));
            // 颜色
            dataSet.setColors(new int[]{R.color.chart_bar}, getContext());
            // 数据
            BarData data = new BarData(dataSet);
            // 条形宽度
            data.setBarWidth(0.85f);
            // 不绘制条形数值
            data.setDrawValues(false);
            barChart.setData(data);
        }
        // The vertical animation runs on both paths, so bars grow again after every data change.
        barChart.animateY(300);
    }

    private float index2value(int index) {
        return index + PRE_FILL_COUNT;
    }

    private int value2index(float value) {
        // The cast truncates toward zero: 2.7 gives 2, and with offset 0 a value of -0.5 also
        // gives 0.
        return (int) (value - PRE_FILL_COUNT);
    }

    @Override
    protected int getChartLayoutId() {
        return R.layout.layout_chart_mileage;
    }

    private class DateAxisValueFormatter implements IAxisValueFormatter {
        SimpleDateFormat mYearDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        SimpleDateFormat mMonthDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        SimpleDateFormat mHourDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        /**
         * One calendar is reused for every label to avoid allocating per call, so getField results
         * must be used before the next call.
         */
        private Calendar mTempCalendar = Calendar.getInstance();

        private int getField(Date date, int field) {
            mTempCalendar.setTime(date);
            return mTempCalendar.get(field);
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int index = value2index(value);
            List<IMileageData> list = mChartLayoutVm.list;
            TimeEnum timeEnum = mVm.timeEnum.get();
            // Axis values beyond the bars, for instance past the last item, get an empty label and
            // a debug log instead of failing.
            if (index >= 0 && index < list.size()) {
                IMileageData data = list.get(index);
                Date timestamp = data.getTimestamp();
                switch (timeEnum) {
                    case YEAR_1: {
                        // mEntries holds the label positions the axis computed; a positive index
                        // means an earlier label exists to compare with.
                        int curAxisIndex = ChartUtil.findAxisIndex(axis, value);
                        if (curAxisIndex > 0) {
                            int preListIndex = value2index(axis.mEntries[curAxisIndex - 1]);
                            if (preListIndex >= 0 && preListIndex < list.size()) {
                                if (getField(timestamp, Calendar.YEAR) == getField(list.get(preListIndex).getTimestamp(), Calendar.YEAR)) {
                                    // MONTH is zero-based, so +1 gives the calendar month: a March
                                    // bar after a label of the same year reads 3; a year change or
                                    // the first label gets the full year-month text.
                                    return String.valueOf(getField(timestamp, Calendar.MONTH) + 1);
                                }
                            }
                        }
                        return mYearDateFormat.format(timestamp);
                    }
                    case MONTH_1:
                    case WEEK_1: {
                        int curAxisIndex = ChartUtil.findAxisIndex(axis, value);
                        if (curAxisIndex > 0) {
                            int preListIndex = value2index(axis.mEntries[curAxisIndex - 1]);
                            if (preListIndex >= 0 && preListIndex < list.size()) {
                                // Only the month field is compared; the same month gives the bare
                                // day of month, any other case the month/day text.
                                if (getField(timestamp, Calendar.MONTH) == getField(list.get(preListIndex).getTimestamp(), Calendar.MONTH)) {
                                    return String.valueOf(getField(timestamp, Calendar.DAY_OF_MONTH));
                                }
                            }
                        }
                        return mMonthDateFormat.format(timestamp);
                    }
                    case DAY:
                        // Day view labels each bar by its time of day.
                        return mHourDateFormat.format(timestamp);
                    default:
                        // Any other range uses the label the data item carries.
                        return data.getLabel();
                }
            } else {
                L.d("chart", "index(%s)超出了list(%s)的范围", value, list.size());
                return "";
            }
        }
    }
}

/*
 * Shows a device's oil sensor readings as a filled line chart. start opens the fragment inside a
 * container activity, with the device packed into its arguments. onCreateView rebuilds the device
 * from those arguments, creates the OilReportViewModel and binds it. mBinding and mVm are only set
 * there, so getLineChart, getReportViewModel, initChart and onChartDataChange depend on
 * onCreateView having run first. onChartDataChange either refills the existing dataset or builds a
 * styled one, then animates the chart.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.tg.OilSensorReport;
import com.fentevik.motorcycle.databinding.FragmentReportOilBinding;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;
import com.fentevik.motorcycle.widget.chart.ChartUtil;
import com.fentevik.motorcycle.widget.chart.NumberAxisValueFormatter;
import com.fentevik.motorcycle.widget.chart.NumberMarkerView;

import java.util.ArrayList;
import java.util.List;

public class OilReportFragment extends LineChartReportFragment<OilSensorReport> {

    private FragmentReportOilBinding mBinding;
    private OilReportViewModel mVm;

    /**
     * The device travels through the fragment arguments, and title_oil becomes the container
     * screen's title.
     */
    public static void start(Context context, Device device) {
        Bundle args = DeviceArguments.newArgs(device);
        SimpleFragmentContainerActivity.start(context, R.string.title_oil, OilReportFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_oil, container, false);
        Bundle arguments = getArguments();
        mVm = new OilReportViewModel(DeviceArguments.getDevice(arguments));
        mBinding.setVm(mVm);
        mBinding.setView(this);
        return mBinding.getRoot();
    }


    @Override
    protected LineChart getLineChart() {
        return mBinding.lineChart;
    }

    @Override
    protected ReportViewModel<OilSensorReport> getReportViewModel() {
        return mVm;
    }

    @Override
    protected void initChart(LineChart chart) {
        super.initChart(chart);
        // The marker gets the device through a supplier, so it reads whichever device the filter
        // condition holds when it draws, not the one present at setup.
        NumberMarkerView markerView = new OilMarkerView(getContext(), () -> mVm.condition.device.get());
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        YAxis axisLeft = chart.getAxisLeft();
        // Fixing the Y axis at 0 to 100 shows each reading as a percentage of the full tank,
        // whatever range the loaded data covers.
        axisLeft.setAxisMinimum(0f);
        //设置油量的总容量值为100%
        axisLeft.setAxisMaximum(100f);
        // The axis labels reuse the marker's decimal format, so axis ticks and the marker show
        // numbers the same way.
        axisLeft.setValueFormatter(new NumberAxisValueFormatter(markerView.getDecimalFormat()));
    }

    @Override
    public int onChartDataChange(LineChart chart, List<OilSensorReport> data) {
        List<Entry> values = new ArrayList<>();
        // X is the list position, not a timestamp: the third report is plotted at x = 2.
        for (int i = 0; i < data.size(); i++) {
            values.add(new Entry(i, data.get(i).getValue()));
        }
        // When ChartUtil allows reuse, only the values of the first dataset are swapped. Both the
        // data and the chart are notified so that bounds and rendering are recomputed.
        if (ChartUtil.shouldUpdateChartData(chart, values)) {
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            int color = ContextCompat.getColor(getContext(), R.color.chart_bar);
            LineDataSet set1 = new LineDataSet(values, getString(R.string.title_oil));
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(color);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawValues(false);
            set1.setDrawIcons(false);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setColor(color);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setDrawFilled(true);
            set1.setFillColor(color);
            // 51 out of 255 gives the filled area about 20% opacity.
            set1.setFillAlpha(51);
            // create a data object with the data sets
            LineData lineData = new LineData(set1);
            // set data
            chart.setData(lineData);
        }
        // Always returns 0 after starting a 300 ms vertical animation.
        chart.animateY(300);
        return 0;
    }
}

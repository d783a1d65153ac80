/*
 * Draws a line chart of temperature reports for one device, with one line per sensor channel out
 * of four, inside a generic fragment host that is started with the device as arguments.
 * onCreateView builds the view model and the binding. The base class reaches the chart and the
 * view model through getLineChart and getReportViewModel. initChart puts a shared temperature
 * number format on the tap marker and the left axis. onChartDataChange turns each new report list
 * into datasets and reuses the existing datasets only while the same channels stay visible.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport;
import com.fentevik.motorcycle.databinding.FragmentReportTemperatureBinding;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;
import com.fentevik.motorcycle.widget.chart.NumberAxisValueFormatter;
import com.fentevik.motorcycle.widget.chart.NumberMarkerView;

import java.util.ArrayList;
import java.util.List;

public class TemperatureReportFragment extends LineChartReportFragment<TemperatureSensorReport> {
  public static void start(Context context, Device d) {
    SimpleFragmentContainerActivity.start(context, R.string.title_report_temperature, TemperatureReportFragment.class, DeviceArguments.newArgs(d));
  }

  /**
   * getLineChart and getReportViewModel read fields that are set in onCreateView, so they must not
   * be called before it has run.
   */
  private TemperatureReportViewModel mVm;
  private FragmentReportTemperatureBinding mBinding;
  // Channel indices plotted by the current datasets, in dataset order.
  private List<Integer> mShownChannels;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Device device = DeviceArguments.getDevice(getArguments());

    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_temperature, container, false);
    mVm = new TemperatureReportViewModel(device);

    mBinding.setView(this);
    mBinding.setVm(mVm);
    mBinding.setUh(App.app().getDefaultUnitHelper());

    return mBinding.getRoot();
  }

  @Override
  protected LineChart getLineChart() {
    return mBinding.lineChart;
  }

  @Override
  protected ReportViewModel<TemperatureSensorReport> getReportViewModel() {
    return mVm;
  }

  @Override
  protected void initChart(LineChart lineChart) {
    super.initChart(lineChart);

    // The same format pattern feeds both the tap marker and the left axis labels, so values read
    // alike in both places.
    final String rawLabel = "##0.0℃";
    final NumberMarkerView marker = new NumberMarkerView(getContext(), rawLabel);
    marker.setChartView(lineChart);
    lineChart.setMarker(marker);

    YAxis leftAxis = lineChart.getAxisLeft();
    leftAxis.setValueFormatter(new NumberAxisValueFormatter(rawLabel));
    leftAxis.setDrawZeroLine(true);

    Legend legend = lineChart.getLegend();
    legend.setEnabled(true);
  }

  /**
   * Rebuilds the datasets when the set of visible channels changes, otherwise swaps values into
   * the existing ones.
   */
  @Override
  public int onChartDataChange(LineChart chart, List<TemperatureSensorReport> liveData) {
    // 生成4组数据, 全为0的组不显示
    List<List<Entry>> dsEntries = new ArrayList<>(4);
    // Channel numbers (0 to 3) that have at least one non-zero sample, kept parallel to dsEntries
    // so that dsEntries.get(k) belongs to channel effectiveIndexList.get(k).
    List<Integer> effectiveIndexList = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      List<Entry> entries = new ArrayList<>(liveData.size());
      boolean isEmpty = true;
      for (int j = 0; j < liveData.size(); j++) {
        float y = liveData.get(j).getValue(i);
        // X is the report's position in liveData, not its time, so every channel list has
        // liveData.size() points on the same x grid.
        entries.add(new Entry(j, y));
        if (y != 0.0f) {
          isEmpty = false;
        }
      }
      // A channel whose samples are all exactly 0 is left out; e.g. if only channels 0 and 2 have
      // readings, dsEntries holds two lists and effectiveIndexList is [0, 2].
      if (!isEmpty) {
        dsEntries.add(entries);
        effectiveIndexList.add(i);
      }
    }

    LineData liveDs = chart.getData();
    YAxis leftAxis = chart.getAxisLeft();
    // Cleared on every update so that the zero floor set below only holds while all values stay
    // above zero.
    leftAxis.resetAxisMinimum();

    // The in-place path matches datasets to dsEntries by position, so it is only taken when the
    // same channels are visible.
    if (liveDs == null || liveDs.getDataSetCount() != dsEntries.size()
        || !effectiveIndexList.equals(mShownChannels)) {
      // A rebuild happens on the first data, because mShownChannels is still null and equals
      // fails, and again whenever a channel appears or disappears.
      int[] colors = ColorTemplate.MATERIAL_COLORS; // 线条颜色

      List<ILineDataSet> newDataSets = new ArrayList<>(dsEntries.size());
      for (int i = 0; i < dsEntries.size(); i++) {
        List<Entry> entries = dsEntries.get(i);
        int index = effectiveIndexList.get(i);
        // The channel number is formatted into the label, so a label keeps naming the same sensor
        // as other channels come and go.
        LineDataSet ds = new LineDataSet(entries, getString(R.string.report_temp_season_n, index));

        // Colour is picked by channel number, not by list position, so channel 2 keeps its colour
        // whether or not channel 1 is shown.
        int color = colors[index % colors.length];

        ds.setHighlightEnabled(true);
        ds.setHighLightColor(color);
        ds.enableDashedHighlightLine(10f, 5f, 0f);

        ds.setDrawValues(false);
        ds.setDrawIcons(false);
        ds.setMode(LineDataSet.Mode.LINEAR);

        ds.setColor(color);

        ds.setDrawCircles(false);
        ds.setLineWidth(1f);

        ds.setDrawFilled(false);

        newDataSets.add(ds);
      }

      LineData d = new LineData(newDataSets);
      // When every value is above zero the axis is pinned to start at 0, e.g. readings of 18 to 30
      // are shown from 0 up; if any value is at or below zero the minimum is left automatic.
      if (d.getYMin() > 0) {
        leftAxis.setAxisMinimum(0f);
      }
      chart.setData(d);
      // Stored only after a rebuild, so the next call compares against the channels these datasets
      // actually show.
      mShownChannels = effectiveIndexList;
    } else {
      for (int i = 0; i < liveDs.getDataSetCount(); i++) {
        LineDataSet ds = (LineDataSet) liveDs.getDataSetByIndex(i);
        // Matching by position i is correct because this branch only runs when effectiveIndexList
        // equals mShownChannels.
        ds.setValues(dsEntries.get(i));
      }

      // Must run before getYMin below so the minimum reflects the new values, and before
      // chart.notifyDataSetChanged so the axis ranges are recomputed from them.
      liveDs.notifyDataChanged();
      if (liveDs.getYMin() > 0) {
        leftAxis.setAxisMinimum(0f);
      }
      chart.notifyDataSetChanged();
    }


    // Runs after both the rebuild path and the in-place path, so the animation replays on every
    // update.
    chart.animateY(300);

    // The return value is always 0.
    return 0;
  }
}

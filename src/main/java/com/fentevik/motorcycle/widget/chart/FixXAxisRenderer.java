/*
 * X axis renderer built from the chart's viewport, X axis and left-axis transformer that, after
 * drawing the X labels, draws the left Y axis line again.
 */
package com.fentevik.motorcycle.widget.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;

public class FixXAxisRenderer<T extends BarLineChartBase> extends XAxisRenderer {

    protected final T mChart;

    public FixXAxisRenderer(T chart) {
        // Uses the left axis transformer to map values to pixels.
        super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);

        // 重绘Y轴线
        mChart.getRendererLeftYAxis().renderAxisLine(c);
    }

}

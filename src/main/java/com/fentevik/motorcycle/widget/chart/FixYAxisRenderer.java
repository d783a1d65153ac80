/*
 * Left Y axis renderer built from the chart's viewport, left axis and left transformer that, after
 * drawing the Y labels, draws the X axis line again.
 */
package com.fentevik.motorcycle.widget.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public class FixYAxisRenderer<T extends BarLineChartBase> extends YAxisRenderer {

    protected final T mChart;

    public FixYAxisRenderer(T chart) {
        // The renderer is bound to the left axis and uses its transformer.
        super(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);

        // 重绘X轴线
        mChart.getRendererXAxis().renderAxisLine(c);
    }
}

// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Straight lines through each data set's entries.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Always a 2 px straight stroke with no circles, fill or curved modes, on the left axis;
        // the library follows the data set's line settings.
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isVisible()) {
                continue;
            }
            mLinePaint.setColor(set.getColor());
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry a = set.getEntryForIndex(j - 1);
                Entry b = set.getEntryForIndex(j);
                canvas.drawLine(mLeftAxisTransformer.xValueToPixel(a.getX()), mLeftAxisTransformer.yValueToPixel(a.getY()),
                        mLeftAxisTransformer.xValueToPixel(b.getX()), mLeftAxisTransformer.yValueToPixel(b.getY()), mLinePaint);
            }
        }
    }
}

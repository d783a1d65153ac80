/*
 * Formats X values that are indices into a list of timestamped items, fetched afresh from the
 * supplier on every call. A label shows only hour and minute when the previous entry on the axis
 * falls on the same day, and month and day as well otherwise; an index outside the list gives an
 * empty label. Days are compared through TimeEnum.DAY.long2longStart applied to both times.
 */
package com.fentevik.motorcycle.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.fentevik.motorcycle.ui.analyze.TimeEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java8.util.function.Supplier;

public class HourIAxisValueFormatter implements IAxisValueFormatter {

    /**
     * 与前一个坐标同一天: H:mm, 否则: M/d H:mm
     */
    private SimpleDateFormat mHourDateFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
    private SimpleDateFormat mTimeDateFormat = new SimpleDateFormat("M/d H:mm", Locale.getDefault());


    private Supplier<List<? extends TimeSupplier>> mListSupplier;

    public interface TimeSupplier {
        Date getTime();
    }

    public HourIAxisValueFormatter(Supplier<List<? extends TimeSupplier>> list) {
        mListSupplier = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        List<? extends TimeSupplier> list = mListSupplier.get();

        // The value is truncated to an index, so 2.7 selects item 2.
        if ((int) value < 0 || (int) value >= list.size()) {
            return "";
        }

        Date baseDate = list.get((int) value).getTime();

        {
            int index = ChartUtil.findAxisIndex(axis, value);
            // The full form is used for the first label, for a value not found on the axis (index
            // -1) and for a previous entry outside the list; for example, item 3 at 23:00 followed
            // by item 4 at 01:00 the next day gives "M/d H:mm" for item 4.
            if (index > 0 && (int) axis.mEntries[index - 1] >= 0 && (int) axis.mEntries[index - 1] < list.size()) {
                long tempTime = TimeEnum.DAY.long2longStart(list.get((int) axis.mEntries[index - 1]).getTime().getTime());
                if (TimeEnum.DAY.long2longStart(baseDate.getTime()) == tempTime) {
                    return mHourDateFormat.format(baseDate);
                }
            }
        }

        return mTimeDateFormat.format(baseDate);
    }
}

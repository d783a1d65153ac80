package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.widget.chart.HourIAxisValueFormatter;

import java.util.Date;

/**
 * One row of a report. Its time places it on a chart's time axis (see HourIAxisValueFormatter);
 * the values are the row type's own.
 */
public interface ReportItemViewModel extends HourIAxisValueFormatter.TimeSupplier {
    @Override
    Date getTime();
}

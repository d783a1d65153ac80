package com.fentevik.motorcycle.data.api.tg;

import java.util.List;

/**
 * A report query of the device's alarms, narrowed to the alarm types given (all types when null).
 */
public class AlarmReportParams extends ReportParams {
    private List<Integer> types;

    public AlarmReportParams(ReportParams params, List<Integer> types) {
        super(params);
        this.types = types;
    }
}

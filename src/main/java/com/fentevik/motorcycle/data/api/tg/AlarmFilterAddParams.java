package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.data.api.model.AlarmType;

import java.util.List;

/**
 * The user's alarm filter: every alarm type with whether it is pushed.
 */
public class AlarmFilterAddParams {
    private List<AlarmType> types;

    public AlarmFilterAddParams(List<AlarmType> types) {
        this.types = types;
    }
}

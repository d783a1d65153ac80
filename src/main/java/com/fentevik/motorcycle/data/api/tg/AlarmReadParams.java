package com.fentevik.motorcycle.data.api.tg;

/**
 * Marks the alarms of these ids as read, which takes them off the unread list.
 */
public class AlarmReadParams {
    private int[] ids;

    public AlarmReadParams(int[] ids) {
        this.ids = ids;
    }
}

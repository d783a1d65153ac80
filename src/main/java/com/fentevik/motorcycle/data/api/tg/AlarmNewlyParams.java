package com.fentevik.motorcycle.data.api.tg;

/**
 * A page of the user's unread alarms, newest first.
 */
public class AlarmNewlyParams {
    private int type;
    private int id;
    private int rows;

    /**
     * @param type 1: those newer than id (the newest when id is 0); 2: those older than id
     * @param id   the alarm id to page from
     * @param rows at most this many alarms
     */
    public AlarmNewlyParams(int type, int id, int rows) {
        this.type = type;
        this.id = id;
        this.rows = rows;
    }
}

package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.data.api.model.RailShape;

import java.util.List;

/**
 * A changed fence: its title, type and shapes are replaced (each one left as it was when null).
 */
public class RailMapUpData {
    private String fid;
    private String title;
    private Integer type;
    private List<RailShape> shapes;

    public RailMapUpData(String fid, String title, Integer type, List<RailShape> shapes) {
        this.fid = fid;
        this.title = title;
        this.type = type;
        this.shapes = shapes;
    }
}

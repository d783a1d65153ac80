package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.data.api.model.RailShape;

import java.util.List;

/**
 * A new fence of the user; the server gives it its fid. type and shapes as in Rail.
 */
public class RailMapAdd {
    private String title;
    private int type;
    private List<RailShape> shapes;

    public RailMapAdd(String title, int type, List<RailShape> shapes) {
        this.title = title;
        this.type = type;
        this.shapes = shapes;
    }
}

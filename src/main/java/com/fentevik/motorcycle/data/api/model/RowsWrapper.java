package com.fentevik.motorcycle.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list answer: one page of rows, and how many rows there are in all pages.
 */
public class RowsWrapper<T> {
    @SerializedName("rows")
    private List<T> rows;
    @SerializedName("total")
    private int total;

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "RowsWrapper{" +
                "rows=" + rows +
                ", total=" + total +
                '}';
    }
}

package com.fentevik.motorcycle.util;

/**
 * A formatted number with its unit, e.g. "12.50" and "km".
 */
public class NumUnit {
    private final String num;
    private final String unit;

    public NumUnit(String num, String unit) {
        this.num = num;
        this.unit = unit;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Number and unit with the separator between, e.g. toString(" ") gives "12.50 km".
     */
    public String toString(String separator) {
        return num + separator + unit;
    }

    /**
     * Number and unit run together, e.g. "12.50km".
     */
    @Override
    public String toString() {
        return toString("");
    }
}

package com.fentevik.motorcycle.databinding;

import androidx.databinding.InverseMethod;

/**
 * 位运算转化辅助类
 */
public class BitConverter {

    /**
     * bitOffset is a mask, not a shift count. With newValue 0b0101 and mask 0b0100 this gives
     * true. toInt(0b0101, 0b0100, false) gives 0b0001. value is unused here; it only matches the
     * toInt signature.
     */
    @InverseMethod("toInt")
    public static boolean toBoolean(int value, int bitOffset, int newValue) {
        return (newValue & bitOffset) != 0;
    }

    public static int toInt(int value, int bitOffset, boolean bool) {
        if (bool) {
            return value | bitOffset;
        } else {
            return value & ~bitOffset;
        }
    }
}

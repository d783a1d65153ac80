package com.fentevik.motorcycle.databinding;

import androidx.databinding.InverseMethod;

/**
 * 位运算转化辅助类
 */
public class BitConverter {

    /**
     * With newValue 0b0101 and bitMask 0b0100 this gives true. toInt(0b0101, 0b0100, false) gives
     * 0b0001. value is unused here; it only matches the toInt signature.
     */
    @InverseMethod("toInt")
    public static boolean toBoolean(int value, int bitMask, int newValue) {
        return (newValue & bitMask) != 0;
    }

    public static int toInt(int value, int bitMask, boolean bool) {
        if (bool) {
            return value | bitMask;
        } else {
            return value & ~bitMask;
        }
    }
}

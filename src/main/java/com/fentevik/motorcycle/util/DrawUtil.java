package com.fentevik.motorcycle.util;

import android.graphics.Paint;

/**
 * 绘制相关的方法
 */
public class DrawUtil {
    /** y is the vertical centre of the text */
    public static final int ALIGN_CENTER = 0;
    /** y is the top of the text */
    public static final int ALIGN_TOP = 1;
    /** y is the bottom of the text */
    public static final int ALIGN_BOTTOM = 2;

    /**
     * The offset to add to y to get the baseline for Canvas.drawText, so that the text's top,
     * centre or bottom (align: ALIGN_TOP, ALIGN_CENTER, ALIGN_BOTTOM) sits at y.
     */
    public static int getTextDeltaY(Paint.FontMetricsInt fm, int align) {
        switch (align) {
            case ALIGN_TOP:
                return -fm.top;
            case ALIGN_BOTTOM:
                return -fm.bottom;
            default:
                return -(fm.top + fm.bottom) / 2;
        }
    }
}

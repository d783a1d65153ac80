/*
 * Converts dp and sp sizes to pixels through TypedValue.applyDimension with a display's metrics;
 * the int forms round to the nearest pixel.
 */
package cn.selrora.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 尺寸单位转换<br/>
 */
public class DimenUtil {

    /**
     * Not rounded.
     */
    public static float dpToPx(Context context, int dp) {
        // The result keeps its fraction, e.g. 3 dp at density 1.5 gives 4.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Uses the system display metrics, for callers without a Context.
     */
    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int sp2px(Context context, float sp) {
        // sp also scales with the user's font size setting, so this can give more pixels than
        // dp2px for the same number.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}

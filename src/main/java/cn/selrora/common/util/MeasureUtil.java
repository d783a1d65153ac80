/*
 * View-sizing helpers: one fits a desired size to a MeasureSpec, the other splits an integer into
 * near-equal parts.
 */
package cn.selrora.common.util;

import android.view.View;

public class MeasureUtil {
    /** 已经过时了， */
    @Deprecated
    public static int getDesiredSize(int size, int measedSpec) {
        int mode = View.MeasureSpec.getMode(measedSpec);
        int givenSize = View.MeasureSpec.getSize(measedSpec);
        // AT_MOST caps size at the given size, EXACTLY replaces it, and UNSPECIFIED keeps it.
        switch (mode) {
            case View.MeasureSpec.AT_MOST:
                size = Math.min(size, givenSize);
                break;
            case View.MeasureSpec.EXACTLY:
                size = givenSize;
                break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
                break;
        }
        return size;
    }

    /** 取整数均分的结果，余数从中间向两边交替分配 */
    public static int[] equallyDivideInt(int sum, int count) {
        int average = sum / count;
        int[] nums = new int[count];

        for (int i = 0; i < count; i++)
            nums[i] = average;

        int rest = sum - average * count;

        if(rest > 0) {
            // Leftover units go to the middle index first, then alternate outward. For example sum
            // 10 and count 4 give base 2, rest 2 and middle 1, so the result is [2, 3, 3, 2]. A
            // count of 0 throws ArithmeticException.
            average = (count - 1) / 2;

            int parity = (count - 1) % 2;
            for (int i = 0; i < rest; i++) {
                nums[average + (parity == i % 2 ? 1 : -1) * (int)Math.ceil(i / 2.0)]++;
            }
        }

        return nums;
    }
}

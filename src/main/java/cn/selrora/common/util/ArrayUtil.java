package cn.selrora.common.util;

import java.util.Arrays;

/**
 * 数组相关的方法<br/>
 */
public class ArrayUtil {

    /**
     * Returns the given items as an array; the array passed in is returned as is.
     */
    @SafeVarargs
    public static <T> T[] arrayOf(T... items) {
        return items;
    }

    /**
     * A new array holding first followed by rest, of first's component type.
     */
    @SafeVarargs
    public static <T> T[] chain(T[] first, T... rest) {
        T[] result = Arrays.copyOf(first, first.length + rest.length);
        System.arraycopy(rest, 0, result, first.length, rest.length);
        return result;
    }

    /**
     * A new array holding all the arrays one after another.
     */
    public static int[] chainInt(int[]... arrays) {
        int length = 0;
        for (int[] array : arrays) {
            length += array.length;
        }
        int[] result = new int[length];
        int offset = 0;
        for (int[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * The first index of value, or -1.
     */
    public static int indexOf(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * In an ascending array, the index of the last element not greater than key, or -1 when key
     * is below the first element.
     */
    public static int binarySearchFloor(float[] array, float key) {
        int low = 0;
        int high = array.length - 1;
        int result = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= key) {
                result = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return result;
    }
}

package cn.selrora.common.util;

/**
 * boolean 与 int(0/1) 的互相转换<br/>
 */
public class Bool {

    /**
     * Any value other than 0 is true.
     */
    public static boolean int2Boolean(int value) {
        return value != 0;
    }

    public static int boolean2Int(boolean value) {
        return value ? 1 : 0;
    }
}

package cn.selrora.common.util;

/**
 * 包装类型拆箱<br/>
 */
public class Primitives {

    /**
     * null is false.
     */
    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }
}

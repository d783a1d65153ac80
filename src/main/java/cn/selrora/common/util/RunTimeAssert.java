package cn.selrora.common.util;

/**
 * 运行时断言, 不依赖 -ea 开关<br/>
 */
public class RunTimeAssert {

    /**
     * Throws AssertionError when condition is false.
     */
    public static void assertTrue(boolean condition) {
        assertTrue(condition, "assertion failed");
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}

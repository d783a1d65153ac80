/*
 * Random helpers that share one lazily created Random, plus clamping and division variants that
 * differ in result type, zero-divisor handling and rounding.
 */
package cn.selrora.common.util;

import java.util.Random;

/**
 * 关于数字的方法<br/>
 */
public class MathUtil {
    private final static char[] NUM_AND_LETTER = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();

    /**
     * 在Min和Max之间的随机数(包含Min但不包含Max)
     */
    public static int randomRange(int min, int max) {
        // Requires max > min, or nextInt throws; for example (5, 8) yields 5, 6 or 7.
        return RandomLoader.INSTANCE.nextInt(max - min) + min;
    }

    public static long randomLong() {
        return RandomLoader.INSTANCE.nextLong();
    }

    public static int randomInt(int bound) {
        return RandomLoader.INSTANCE.nextInt(bound);
    }

    public static String randomString(int size) {
        Random random = RandomLoader.INSTANCE;

        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < size; i++)
            sb.append(NUM_AND_LETTER[random.nextInt(NUM_AND_LETTER.length)]);

        return sb.toString();
    }

    /** 保证 min <= value <= max */
    public static int clamp(int value, int min, int max) {
        // If min > max, the result is always max.
        return Math.min(Math.max(value, min), max);
    }

    public static double div(long x, long y) {
        // With y = 0 this follows double rules: ±Infinity, or NaN when x is also 0.
        return x * 1.0 / y;
    }

    /** 当分母为0时，返回0.0 */
    public static double safeDiv(long x, long y) {
        return y != 0 ? x * 1.0 / y : 0.0;
    }

    /** 向下取整 */
    public static int floorDiv(int x, int y) {
        int r = x / y;
        // Java division truncates toward zero. When the signs differ and there is a remainder, the
        // quotient is one too high: -7 / 2 gives -3, which is corrected to -4.
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    /** 向下取整 */
    public static long floorDiv(long x, long y) {
        long r = x / y;
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    public static double div(double x, double y) {
        return x / y;
    }

    public static float div(float x, float y) {
        return x / y;
    }

    /** 返回float结果 */
    public static float div(int x, int y) {
        return x * 1.0f / y;
    }

    /** 当分母为0时，返回0 */
    public static double safeDiv(double x, double y) {
        return y != 0 ? x / y : 0.0;
    }

    /** 当分母为0时，返回0 */
    public static float safeDiv(float x, float y) {
        return y != 0 ? x / y : 0.0f;
    }

    /** 当分母为0时，返回0 */
    public static float safeDiv(int x, int y) {
        return y != 0 ? x * 1.0f / y : 0;
    }

    /** 单例类规范 */
    public static class RandomLoader {
        /**
         * Holder class: the Random is created when RandomLoader is first touched, and class
         * initialization guarantees this happens once.
         */
        private static final Random INSTANCE = new Random();
    }
}

/*
 * Offers one shared Iterable whose iterators count up from 0 without end.
 */
package cn.selrora.common.util;

import java.util.Iterator;

/**
 * 自然数序列 0, 1, 2, ... (不会结束), 例如给重试计数: zipWith(NaturalNumbers.getInstance(), ...)<br/>
 */
public class NaturalNumbers implements Iterable<Integer> {
    private static final NaturalNumbers INSTANCE = new NaturalNumbers();

    public static NaturalNumbers getInstance() {
        return INSTANCE;
    }

    private NaturalNumbers() {
    }

    /**
     * Each iterator starts again at 0.
     */
    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            // Each iterator keeps its own counter, so the shared instance holds no state.
            private int mNext = 0;

            @Override
            public boolean hasNext() {
                // A loop over this ends only when the caller stops it.
                return true;
            }

            @Override
            public Integer next() {
                // After Integer.MAX_VALUE, the int counter overflows to Integer.MIN_VALUE.
                return mNext++;
            }
        };
    }
}

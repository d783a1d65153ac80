/*
 * Hands out integers in a cycle from start to endInclusive, using an atomic compare-and-set loop
 * so that concurrent callers each receive a distinct step.
 */
package cn.selrora.jt808

import java.util.concurrent.atomic.AtomicInteger

class IntGenerator(
    private val start: Int,
    private val endInclusive: Int
) {
    private val nextGeneratedInt = AtomicInteger(start)

    fun generate(): Int {
        // Returns the current value and stores its successor, retrying if another thread moved it
        // first; with start 1 and endInclusive 3 the calls yield 1, 2, 3, 1.
        while (true) {
            val oldValue = nextGeneratedInt.get()
            var nextValue = oldValue + 1
            if (nextValue > endInclusive) {
                nextValue = start
            }
            if (nextGeneratedInt.compareAndSet(oldValue, nextValue)) {
                return oldValue
            }
        }
    }
}

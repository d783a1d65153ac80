/*
 * Merges several LiveData sources into one MediatorLiveData that keeps the latest value of each
 * source. Once every source has emitted, it recomputes the result on each emission from any
 * source. The typed public forms cast the shared array back to their own element types.
 */
package cn.selrora.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDatas {

    /**
     * Emits combiner(a, b) once every source has had a value, and again on each later change of
     * any source.
     */
    fun <A, B, R> combineLatest(a: LiveData<A>, b: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
        combine(a, b) { values ->
            @Suppress("UNCHECKED_CAST")
            combiner(values[0] as A, values[1] as B)
        }

    /**
     * Same as the two-source form, for four sources.
     */
    fun <A, B, C, D, R> combineLatest(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>,
        combiner: (A, B, C, D) -> R
    ): LiveData<R> =
        combine(a, b, c, d) { values ->
            @Suppress("UNCHECKED_CAST")
            combiner(values[0] as A, values[1] as B, values[2] as C, values[3] as D)
        }

    private fun <R> combine(vararg sources: LiveData<*>, combiner: (Array<Any?>) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val values = arrayOfNulls<Any?>(sources.size)
        // Arrival is tracked apart from values because a source may emit null, which the values
        // slot alone cannot tell from no value yet.
        val received = BooleanArray(sources.size)
        sources.forEachIndexed { index, source ->
            result.addSource(source) { value ->
                values[index] = value
                received[index] = true
                if (received.all { it }) {
                    // The combiner gets a copy, so it cannot change the slots that later emissions
                    // read.
                    result.value = combiner(values.copyOf())
                }
            }
        }
        return result
    }
}

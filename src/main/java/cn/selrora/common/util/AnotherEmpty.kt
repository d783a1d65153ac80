/*
 * Hands out shared empty values: one date built from 0 and the JDK's immutable empty set, list and
 * map.
 */
package cn.selrora.common.util

import java.util.Collections

object AnotherEmpty {
    private val EMPTY_DATE = ImmutableDate(0)

    fun date(): ImmutableDate = EMPTY_DATE

    fun <T> set(): Set<T> = Collections.emptySet()
    fun <T> list(): List<T> = Collections.emptyList()
    fun <K, V> map(): Map<K, V> = Collections.emptyMap()
}

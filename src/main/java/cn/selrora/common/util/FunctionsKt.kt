@file:JvmName("FunctionsKt")

package cn.selrora.common.util

/**
 * Does nothing with its argument; a no-op callback, e.g. `subscribe(onNext, ::nothing)`.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> nothing(any: T) {
}

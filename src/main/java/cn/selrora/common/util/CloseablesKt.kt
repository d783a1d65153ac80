@file:JvmName("CloseablesKt")

package cn.selrora.common.util

import java.io.Closeable
import java.io.IOException

/**
 * Closes and ignores an IOException from close.
 */
fun Closeable.closeSafely() {
    try {
        close()
    } catch (ignored: IOException) {
    }
}

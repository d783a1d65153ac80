@file:JvmName("StringsKt")

package cn.selrora.common.util

import java.io.ByteArrayInputStream

/**
 * The UTF-8 bytes of the string as a stream.
 */
fun String.toByteStream(): ByteArrayInputStream = ByteArrayInputStream(toByteArray(Charsets.UTF_8))

/*
 * Contract for a type that decodes a value from, and encodes it into, an okio Buffer.
 */
package cn.selrora.jt808

import okio.Buffer

interface BufferTypeAdapter<T : Any> {

    fun readFrom(buffer: Buffer): T

    fun writeTo(buffer: Buffer, value: T)
}

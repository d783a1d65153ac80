/*
 * Extension helpers for okio Buffer and java.nio ByteBuffer: BCD reading and writing, an XOR
 * checksum over a range, big-endian integer-to-byte conversion, lowercase hex, byte-buffer copies,
 * and unsigned widening of Byte, Short and Int.
 */
package cn.selrora.jt808

import cn.selrora.common.util.SystemUtil
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlin.experimental.xor
import kotlin.math.min
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.toByteString
import okio.Sink
import okio.Source
import okio.buffer as okioBuffer

private const val HEX_DIGITS = "0123456789abcdef"

/**
 * Leading zero digits are dropped, because a zero is appended only after something is already in
 * the builder.
 */
private inline fun StringBuilder.appendIfNotFirstZero(value: Int): StringBuilder {
    if (isNotEmpty() || value != 0) {
        append(value)
    }
    return this
}

/**
 * Consumes byteCount bytes and turns each into two decimal digits, high nibble first; bytes 0x00
 * 0x01 0x23 give "123", and all-zero input gives an empty string.
 */
fun Buffer.readBcd(byteCount: Int): String {
    val decimalBuilder = StringBuilder(byteCount * 2)

    repeat(byteCount) {
        val nextByte = readByte().toInt()
        // Infix calls group left to right, so this is (nextByte and 0xf0) ushr 4.
        val high = nextByte and 0xf0 ushr 4
        decimalBuilder.appendIfNotFirstZero(high)

        val low = nextByte and 0xf
        decimalBuilder.appendIfNotFirstZero(low)
    }

    return decimalBuilder.toString()
}

/**
 * Reads without consuming and folds every byte in [startIndex, startIndex + byteCount) together
 * with XOR.
 */
fun Buffer.crc8(startIndex: Long = 0, byteCount: Long = this.size): Byte {
    var sum: Byte = 0

    val endIndex = startIndex + byteCount

    (startIndex until endIndex).forEach { index ->
        sum = sum xor this[index]
    }

    return sum
}

/**
 * An odd-length string is padded with a leading "0" and zero bytes fill the front; "12345" with
 * byteCount 4 writes 00 01 23 45. If the digits need more than byteCount bytes, only the first
 * byteCount pairs are written.
 */
fun Buffer.writeBcd(decimalString: String, byteCount: Int): Buffer {
    var decimalString = decimalString
    if (decimalString.length % 2 != 0) {
        decimalString = "0$decimalString"
    }

    val dataLen = decimalString.length / 2
    val idx = byteCount - dataLen
    repeat(idx) {
        writeByte(0)
    }

    repeat(min(dataLen, byteCount)) {
        val idx = it * 2
        val high = decimalString[idx] - '0'
        val low = decimalString[idx + 1] - '0'
        val wrote = high shl 4 or low
        writeByte(wrote)
    }

    return this
}

inline fun Source.buffer(): BufferedSource {
    return okioBuffer()
}

inline fun Sink.buffer(): BufferedSink {
    return okioBuffer()
}

/**
 * Big-endian over the low size bytes; 0x1234.toByteArray(2) gives [0x12, 0x34].
 */
fun Int.toByteArray(size: Int = 4): ByteArray {
    val byteLen = size
    val dst = ByteArray(byteLen)
    return dst.apply {
        for (i in indices) {
            dst[i] = (this@toByteArray shr (byteLen - 1 - i) * 8).toByte()
        }
    }
}

fun ByteArray.hex(): String {
    val result = StringBuilder(size * 2)

    forEach {
        val i = it.toInt()
        // The mask removes the sign extension that toInt adds to negative bytes.
        result.append(HEX_DIGITS[i shr 4 and 0x0f])
        result.append(HEX_DIGITS[i and 0x0f])
    }

    return result.toString()
}

fun ByteBuffer.readByteBuffer(): ByteBuffer {
    return ByteBuffer.wrap(readByteArray())
}

fun ByteBuffer.readByteString(): ByteString {
    return toByteString()
}

fun ByteBuffer.readByteArray(): ByteArray {
    return ByteArray(remaining()).also {
        get(it)
    }
}

/**
 * When SystemUtil.api25() is false and src is read-only, the bulk put is avoided and the bytes are
 * copied one at a time.
 */
fun ByteBuffer.putSafely(src: ByteBuffer): ByteBuffer {
    if (SystemUtil.api25() || !src.isReadOnly) {
        put(src)
    } else {
        repeat(src.remaining()) {
            put(src.get())
        }
    }
    return this
}

fun File.appendByteString(bs: ByteString) {
    val os = FileOutputStream(this, true)
    os.use {
        bs.write(it)
    }
}

/**
 * i counts bytes from the least significant end; 0x1234.getByte(1) is 0x12.
 */
fun Int.getByte(i: Int): Byte {
    return (this shr 8 * i).toByte()
}

fun Byte.toUnsigned(): Int {
    return toInt() and 0xFF
}

fun Short.toUnsigned(): Int {
    return toInt() and 0xFFFF
}

fun Int.toUnsigned(): Long {
    return toLong() and 0xFFFFFFFFL
}

/*
 * Packs values of any bit width, most significant bit first, into a byte array sized from
 * maxBitCount, which must be a multiple of eight. put writes across byte boundaries, tracking the
 * current byte and the bit offset within it. writeTo and asByteBuffer expose only the finished
 * bytes, and both fail while a byte is still partly filled.
 */
package cn.selrora.jt808

import java.nio.ByteBuffer
import kotlin.experimental.or
import kotlin.math.min
import okio.Buffer

internal class BitBuilder(private val maxBitCount: Int) {
    private val data: ByteArray
    private var bitIndex = 0
    private var dataIndex = 0

    init {
        require(maxBitCount % 8 == 0) { "maxBitCount($maxBitCount)需要是8的倍数" }
        data = ByteArray(maxBitCount / 8)
    }

    fun put(n: Int, value: Int): BitBuilder {
        var remainBitCount = n
        while (remainBitCount > 0) {
            val writeBitCount = min(8 - bitIndex, remainBitCount)
            // The shift lines up the highest unwritten bits of value with the free bits of the
            // current byte; for value 0xABC with n=12 from bitIndex 0, the first pass shifts right
            // by 4 and writes 0xAB, and the second shifts left by 4, so toByte keeps 0xC0.
            data[dataIndex] = (data[dataIndex] or value.sh(-remainBitCount + 8 - bitIndex).toByte())
            remainBitCount -= writeBitCount
            bitIndex += writeBitCount
            if (bitIndex == 8) {
                dataIndex++
                bitIndex = 0
            }
        }

        return this
    }

    fun writeTo(buffer: Buffer) {
        checkState()
        buffer.write(data, 0, dataIndex)
    }

    fun asByteBuffer(): ByteBuffer {
        checkState()
        return ByteBuffer.wrap(data, 0, dataIndex)
    }

    private fun checkState() {
        check(bitIndex == 0) { "bitIndex=$bitIndex, 没有填满字节" }
    }

    fun internalArray(): ByteArray = data

    private fun Int.asMask(): Int {
        return (1 shl this) - 1
    }

    private fun Int.sh(shift: Int): Int {
        return if (shift >= 0) {
            this shl shift
        } else {
            this ushr -shift
        }
    }
}

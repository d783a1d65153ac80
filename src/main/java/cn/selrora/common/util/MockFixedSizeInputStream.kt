/*
 * Input stream yielding size bytes by cycling through data, then end of stream.
 */
package cn.selrora.common.util

import java.io.InputStream

/**
 * 可提供固定字节大小的[InputStream]，内容通过传入的[ByteArray]重复提供
 */
private class MockFixedSizeInputStream(val size: Int, val data: ByteArray) :
    InputStream() {

    /**
     * 下一个读取的数据的位置
     */
    private var index = 0

    override fun read(): Int {
        return if (index >= size) {
            -1
        } else {
            // Masking with 0xff keeps values in 0–255, so −1 only marks the end.
            data[index++ % data.size].toInt() and 0xff
        }
    }
}

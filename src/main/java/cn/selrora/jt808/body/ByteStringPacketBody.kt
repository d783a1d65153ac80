/*
 * Keeps a packet body as unparsed bytes: writing copies the stored ByteString out, and reading
 * snapshots all remaining buffer bytes into a new body.
 */
package cn.selrora.jt808.body

import cn.selrora.jt808.PacketBody
import cn.selrora.jt808.PacketBodyTypeAdapter
import okio.Buffer
import okio.ByteString

/**
 * 原始数据包体
 */
class ByteStringPacketBody(val byteString: ByteString) : PacketBody<ByteStringPacketBody>() {

    companion object : PacketBodyTypeAdapter<ByteStringPacketBody>(0) {
        override fun writeTo(buffer: Buffer, value: ByteStringPacketBody) {
            buffer.write(value.byteString)
        }

        override fun readFrom(buffer: Buffer) = with(ByteStringPacketBody(buffer.snapshot())) {
            // Clearing afterwards marks the remainder as consumed.
            buffer.clear()
            this
        }
    }

    override val companionObject: Companion
        get() = ByteStringPacketBody
}

/*
 * Shared codec for data bodies: it writes the type byte and then the payload, and on reading
 * passes both to the subclass's newInstance factory.
 */
package cn.selrora.jt808.body

import cn.selrora.jt808.PacketBodyTypeAdapter
import okio.Buffer
import okio.ByteString

abstract class DataPacketBodyTypeAdapter<T : DataPacketBody<T>>(msgId: Int) : PacketBodyTypeAdapter<T>(msgId) {

    override fun writeTo(buffer: Buffer, value: T): Unit = with(value) {
        buffer.writeByte(type)
        buffer.write(data)
    }

    override fun readFrom(buffer: Buffer) = with(buffer) {
        val type = buffer.readByte().toUByte()
        // Takes every remaining byte as the payload.
        val data = buffer.readByteString()
        newInstance(type.toInt(), data)
    }

    abstract fun newInstance(type: Int, data: ByteString): T
}

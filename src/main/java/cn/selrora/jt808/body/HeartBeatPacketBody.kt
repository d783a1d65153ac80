/*
 * Heartbeat body for message ID 0x0002 with no content: its size is zero, reading returns a fresh
 * instance without consuming bytes, and writing emits nothing.
 */
package cn.selrora.jt808.body

import cn.selrora.jt808.PacketBody
import cn.selrora.jt808.PacketBodyTypeAdapter
import okio.Buffer

class HeartBeatPacketBody : PacketBody<HeartBeatPacketBody>(0) {

    override val companionObject: Companion
        get() = HeartBeatPacketBody

    companion object : PacketBodyTypeAdapter<HeartBeatPacketBody>(0x0002) {
        override fun readFrom(buffer: Buffer): HeartBeatPacketBody {
            return HeartBeatPacketBody()
        }

        override fun writeTo(buffer: Buffer, value: HeartBeatPacketBody) {
        }
    }
}

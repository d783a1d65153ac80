/*
 * Maps message ids to body adapters, so Packet.readFrom can pick a decoder from the header's id.
 */
package cn.selrora.jt808

import cn.selrora.jt808.body.ByteStringPacketBody
import cn.selrora.jt808.body.CommonRespPacketBody
import cn.selrora.jt808.body.DownlinkDataPacketBody
import cn.selrora.jt808.body.HeartBeatPacketBody
import cn.selrora.jt808.body.UplinkDataPacketBody

abstract class PacketBodyTypeAdapter<T : PacketBody<T>>(
    val msgId: Int
) : BufferTypeAdapter<T> {

    companion object {
        private val bodyTypeAdapters: Map<Int, PacketBodyTypeAdapter<*>> by lazy {
            listOf(
                HeartBeatPacketBody,
                UplinkDataPacketBody,
                DownlinkDataPacketBody,
                CommonRespPacketBody
            ).associateBy { it.msgId }
        }

        /**
         * Ids missing from the map fall back to ByteStringPacketBody; if two listed adapters
         * shared an id, associateBy would keep the last.
         */
        fun getBodyTypeAdapter(msgId: Int) =
            bodyTypeAdapters[msgId] ?: ByteStringPacketBody
    }
}

/*
 * Downlink pass-through data body bound to message ID 0x8900; its companion only supplies the
 * factory, and the shared data adapter does the encoding.
 */
package cn.selrora.jt808.body

import okio.ByteString

class DownlinkDataPacketBody(type: Int, data: ByteString) : DataPacketBody<DownlinkDataPacketBody>(type, data) {

    companion object :
        DataPacketBodyTypeAdapter<DownlinkDataPacketBody>(0x8900) {
        override fun newInstance(type: Int, data: ByteString) = DownlinkDataPacketBody(type, data)
    }

    override val companionObject: Companion
        get() = DownlinkDataPacketBody
}

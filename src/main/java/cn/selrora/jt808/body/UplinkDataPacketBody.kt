/*
 * Uplink pass-through data body bound to message ID 0x0900; its companion only supplies the
 * factory used by the shared data adapter.
 */
package cn.selrora.jt808.body

import okio.ByteString

class UplinkDataPacketBody(type: Int, data: ByteString) : DataPacketBody<UplinkDataPacketBody>(type, data) {

    companion object : DataPacketBodyTypeAdapter<UplinkDataPacketBody>(0x0900) {
        override fun newInstance(type: Int, data: ByteString) = UplinkDataPacketBody(type, data)
    }

    override val companionObject: Companion
        get() = UplinkDataPacketBody
}

/*
 * Encodes and decodes the platform's general reply as five bytes: the answered message's serial
 * number and ID as two-byte shorts, then a one-byte result code from the constants below.
 */
package cn.selrora.jt808.body

import cn.selrora.jt808.PacketBody
import cn.selrora.jt808.PacketBodyTypeAdapter
import okio.Buffer

/**
 * 平台通用应答 (0x8001)
 */
class CommonRespPacketBody(val reqSerialNumber: Int, val reqMsgId: Int, val result: Int) :
    PacketBody<CommonRespPacketBody>(5) {

    companion object : PacketBodyTypeAdapter<CommonRespPacketBody>(0x8001) {

        // 0：成功/确认；1：失败；2：消息有误；3：不支持；4:报警处理确认
        const val RESULT_SUCCESS = 0x00
        const val RESULT_FAILURE = 0x01
        const val RESULT_WRONG = 0x02
        const val RESULT_UNSUPPORTED = 0x03
        const val RESULT_ALARM_ACK = 0x04

        /**
         * The field order must match readFrom; writeShort keeps only the low 16 bits, so values
         * above 0xFFFF are truncated.
         */
        override fun writeTo(buffer: Buffer, value: CommonRespPacketBody): Unit = with(value) {
            buffer.writeShort(reqSerialNumber)
            buffer.writeShort(reqMsgId)
            buffer.writeByte(result)
        }

        override fun readFrom(buffer: Buffer) = with(buffer) {
            // Widening through UShort reads 0xFFFF as 65535 instead of -1.
            val reqSerialNumber = readShort().toUShort()
            val reqMsgId = readShort().toUShort()
            val result = readByte().toUByte()
            CommonRespPacketBody(reqSerialNumber.toInt(), reqMsgId.toInt(), result.toInt())
        }

    }

    override val companionObject: Companion
        get() = CommonRespPacketBody
}

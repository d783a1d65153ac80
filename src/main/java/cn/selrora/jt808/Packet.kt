/*
 * Models one frame and converts it to and from bytes. writeTo builds the head, body and check byte
 * in a scratch buffer, then escapes them between two 0x7e separators. readFrom undoes the
 * escaping, checks the separators, check byte and body length, then parses the head and passes the
 * rest to the adapter chosen by message id. A Packet built without an explicit serial number draws
 * one from a shared generator.
 */
package cn.selrora.jt808

import okio.Buffer

/** 数据包 */
data class Packet(
    /** 消息体 */
    val body: PacketBody<*>,
    /** 手机号码 */
    val phoneNumber: String,
    /** 消息id */
    val msgId: Int = body.msgId,
    /** 加密类型 */
    val encryptType: Int = ENCRYPT_TYPE_NONE,
    /** 总包数 */
    val packetTotal: Int = 0,
    /** 包序号 */
    val packetIndex: Int = -1,
    /** 消息流水号 */
    val serialNumber: Int = serialNumberGenerator.generate()
) {

    /**
     * PACKET_SIZE_MAX is (1023 + 16 + 1) * 2 + 2 = 2082. In the worst case every body, head and
     * check byte escapes to two bytes, and the two separators are added.
     */
    companion object : BufferTypeAdapter<Packet> {
        /** 消息id未知 */
        const val MSG_ID_UNKNOWN = 0
        /** 消息体属性——消息分包 */
        private const val MSG_FLAG_SUB_PACKET = 0x2000
        /** 不加密 */
        const val ENCRYPT_TYPE_NONE = 0
        /** RSA 加密 */
        const val ENCRYPT_TYPE_RSA = 1
        /** 消息体属性——加密位移 */
        private const val MSG_FLAG_ENCRYPT_SHIFT = 10
        /** 消息体属性——加密掩码 */
        const val MSG_FLAG_ENCRYPT_MASK = 0b111 shl MSG_FLAG_ENCRYPT_SHIFT
        /** 消息体属性——RSA 算法加密 */
        const val MSG_FLAG_ENCRYPT_RSA = ENCRYPT_TYPE_RSA shl MSG_FLAG_ENCRYPT_SHIFT
        /** 消息体属性——消息长度掩码 */
        const val MSG_FLAG_BODY_LENGTH_MASK = 0b11_1111_1111
        /** 包分隔符 */
        const val SEPARATOR_BYTE = 0x7e

        /** 给 Packet 生成消息流水号 */
        private val serialNumberGenerator = IntGenerator(0, 0xFFFF)

        /** 最大单包长度 */
        const val PACKET_SIZE_MAX = (1023 + 16 + 1) * 2 + 2

        /** 最大头长度 */
        const val HEAD_SIZE_MAX = 16
        /** 最大消息体长度 */
        const val BODY_SIZE_MAX = 1023

        /** 写入消息头部分内容到缓存区 */
        private fun writeHeadTo(packet: Packet, buffer: Buffer) {
            // Head layout: id, flag word, phone number packed by writeBcd into 6 bytes, serial
            // number, then total and index only for sub-packets.
            buffer.writeShort(packet.msgId)
            buffer.writeShort(getMsgFlag(packet))
            buffer.writeBcd(packet.phoneNumber, 6)
            buffer.writeShort(packet.serialNumber)
            if (packet.isSubPacket) {
                buffer.writeShort(packet.packetTotal)
                // packetIndex is zero-based in the object but written one-based, so index 0 goes
                // out as 1; readFrom subtracts the 1 back.
                buffer.writeShort(packet.packetIndex + 1)
            }
        }

        /** 根据包信息计算消息体属性 */
        private fun getMsgFlag(packet: Packet): Int {
            val subPacketFlag = if (packet.isSubPacket) MSG_FLAG_SUB_PACKET else 0
            // Only none and RSA can be encoded; any other encryptType throws
            // UnsupportedOperationException.
            val encryptFlag = when (packet.encryptType) {
                ENCRYPT_TYPE_RSA -> MSG_FLAG_ENCRYPT_RSA
                ENCRYPT_TYPE_NONE -> 0
                else -> throw UnsupportedOperationException()
            }
            // Example: a sub-packet with RSA and a 100-byte body gives 0x2000 | 0x400 | 100 =
            // 0x2464. The length is masked to 10 bits, which is why writeTo rejects bodies over
            // 1023 before this.
            return subPacketFlag or encryptFlag or (packet.body.size and MSG_FLAG_BODY_LENGTH_MASK)
        }

        override fun writeTo(buffer: Buffer, value: Packet) {
            if (value.body.size > BODY_SIZE_MAX) {
                throw Jt808Exception(
                    Jt808Exception.CODE_BODY_SIZE_ERROR,
                    "bodySize(${value.body.size}超过最大长度)"
                )
            }
            // The check byte is computed before escaping, so it covers the unescaped bytes, which
            // readFrom recomputes after unescaping.
            buffer.writeByte(SEPARATOR_BYTE)
            // 要计算校验码，先把内容写到临时的缓存区
            val tempBuffer = Buffer()
            // 写入消息头部分
            writeHeadTo(value, tempBuffer)
            // 写入消息体
            value.body.writeTo(tempBuffer)
            // 计算校验码
            val crc = tempBuffer.crc8()
            // 写入校验码
            tempBuffer.writeByte(crc.toInt() and 0xFF)
            // 读取数据并写到第二个缓存区，如果读到 0x7e 或 0x7d 就做转义
            for (index in 0L until tempBuffer.size) {
                // 0x7d becomes 0x7d 0x01 and 0x7e becomes 0x7d 0x02, so 0x7e appears only as the
                // outer separators.
                when (val byte = tempBuffer.readByte().toInt() and 0xFF) {
                    0x7d -> {
                        buffer.writeByte(0x7d)
                        buffer.writeByte(0x01)
                    }

                    0x7e -> {
                        buffer.writeByte(0x7d)
                        buffer.writeByte(0x02)
                    }

                    else -> buffer.writeByte(byte)
                }
            }
            buffer.writeByte(SEPARATOR_BYTE)
        }

        /**
         * Expects the buffer to hold exactly one frame from its first byte: the loop unescapes
         * everything up to the final byte, which must be the closing separator.
         */
        override fun readFrom(buffer: Buffer): Packet {
            val tempBuffer = Buffer()
            // 读取起始的 0x7e
            val separatorStart = buffer.readByte()
            // 一个完整的数据包一定会以 0x7e 结束，中间出现 0x7e 的地方都需要替换
            while (buffer.size > 1L) {
                // A 0x7d must be followed by 0x01 or 0x02; any other follower makes error throw
                // IllegalStateException rather than Jt808Exception.
                val byteInt = buffer.readByte().toInt() and 0xFF
                when (byteInt) {
                    0x7d -> {
                        when (val nextByteInt = buffer.readByte().toInt() and 0xFF) {
                            0x01 -> tempBuffer.writeByte(0x7d)
                            0x02 -> tempBuffer.writeByte(SEPARATOR_BYTE)
                            else ->
                                error("")
                        }
                    }

                    else -> tempBuffer.writeByte(byteInt)
                }
            }
            val separatorEnd = buffer.readByte()
            // 检查起始和结尾字节都是 0x7e，否则抛出异常
            if (separatorStart != separatorEnd || separatorEnd != SEPARATOR_BYTE.toByte()) {
                throw Jt808Exception(Jt808Exception.CODE_SEPARATOR_ERROR, "分隔符错误")
            }
            // 检查校验码是否匹配，不匹配就抛出异常
            val crc8 = tempBuffer.crc8(0L, tempBuffer.size - 1L)
            // The last unescaped byte is the check byte, and crc8 over all bytes before it must
            // equal it.
            if (crc8 != tempBuffer.get(tempBuffer.size - 1L)) {
                throw Jt808Exception(Jt808Exception.CODE_CRC_ERROR, "校验码错误")
            }
            // 创建一个新的缓存区，去掉校验码，用于解析
            val dataBuffer = Buffer()
            dataBuffer.write(tempBuffer, tempBuffer.size - 1L)
            // 开始解析数据

            // 消息id
            val msgId = dataBuffer.readShort().toInt() and 0xFFFF
            // 消息体属性
            val msgFlag = dataBuffer.readShort().toInt() and 0xFFFF
            // 手机号
            val phoneNumber = dataBuffer.readBcd(6)
            // 消息流水号
            val serialNumber = dataBuffer.readShort().toInt() and 0xFFFF

            // 是否是子包
            val isSubPacket = (msgFlag and MSG_FLAG_SUB_PACKET) == MSG_FLAG_SUB_PACKET
            // 子包总数
            val packetTotal = if (isSubPacket) {
                // Total and index are present only when flag bit 0x2000 is set; otherwise the
                // total is 0.
                dataBuffer.readShort().toInt() and 0xFFFF
            } else {
                0
            }
            // 包序号
            val packetIndex = if (isSubPacket) {
                dataBuffer.readShort().toInt() and 0xFFFF
            } else {
                // The -1 applies to both branches, so a whole packet gets index -1 and a received
                // index of 1 becomes 0, matching the +1 in writeHeadTo.
                0
            } - 1

            // 消息体长度
            val bodySize = msgFlag and MSG_FLAG_BODY_LENGTH_MASK
            // After the head is read, the remaining bytes must equal the 10-bit length from the
            // flag word.
            if (bodySize.toLong() != dataBuffer.size) {
                throw Jt808Exception(
                    Jt808Exception.CODE_BODY_SIZE_ERROR,
                    "bodySize(${bodySize}) != contentSize(${dataBuffer.size})"
                )
            }
            // 获取消息体类型适配器
            val packetBodyTypeAdapter =
                PacketBodyTypeAdapter.getBodyTypeAdapter(msgId)
            // 解析消息体
            val body = packetBodyTypeAdapter.readFrom(dataBuffer)

            // Passing the header's msgId lets fallback bodies keep the received id, and passing
            // serialNumber keeps decoding from advancing the shared generator.
            return Packet(
                body,
                phoneNumber,
                msgId,
                if ((msgFlag and MSG_FLAG_ENCRYPT_RSA) == MSG_FLAG_ENCRYPT_RSA) {
                    // Only the RSA bit is tested; other bits inside MSG_FLAG_ENCRYPT_MASK decode
                    // as no encryption.
                    ENCRYPT_TYPE_RSA
                } else {
                    ENCRYPT_TYPE_NONE
                },
                packetTotal,
                packetIndex,
                serialNumber
            )
        }
    }

    /** 是否是子包 */
    val isSubPacket get() = packetTotal > 0
}

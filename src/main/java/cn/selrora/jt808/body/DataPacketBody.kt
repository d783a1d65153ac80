/*
 * Base for pass-through data bodies that hold a one-byte type and a payload; each subclass binds
 * it to a message ID through its adapter companion.
 */
package cn.selrora.jt808.body

import cn.selrora.jt808.PacketBody
import okio.ByteString

/**
 * 数据包体
 */
abstract class DataPacketBody<T : DataPacketBody<T>>(val type: Int, val data: ByteString) : PacketBody<T>() {

    companion object {

        // GNSS 模块详细定位数据
        const val TYPE_GNSS = 0x00
        // 串口 2 透传数据
        const val TYPE_SERIAL_PORT_1 = 0x42
        // IC 卡数据
        const val TYPE_IC = 0x0B
        // 自定义录音
        const val TYPE_CUSTOM_AUDIO = 0xF0

        // 串口 1 透传数据
        const val TYPE_SERIAL_PORT_0 = 0x41

        // 单条透传消息中数据体部分最大字节数
        const val DATA_SIZE_MAX = 1022
    }
    /**
     * One type byte plus the payload, so 1022 payload bytes give 1023.
     */
    override val size: Int
        get() = 1 + data.size

    override fun toString(): String {
        return this::class.java.simpleName + "(type=$type, data=$data)"
    }
}

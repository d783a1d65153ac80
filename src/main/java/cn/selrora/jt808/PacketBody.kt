/*
 * Base for message bodies whose msgId and writeTo both delegate to the subclass's companion
 * adapter.
 */
package cn.selrora.jt808

import okio.Buffer

abstract class PacketBody<T : PacketBody<T>>(
    open val size: Int = -1
) : HasCompanionObject<PacketBodyTypeAdapter<T>> {

    val msgId: Int
        get() = companionObject.msgId

    fun writeTo(buffer: Buffer) {
        companionObject.writeTo(buffer, this as T)
    }
}

/*
 * Empty callbacks, so subclasses override only the connect, packet or close events they need.
 */
package cn.selrora.jt808

open class SimpleJt808ConnectionListener : Jt808ConnectionListener {
    override fun onConnected(conn: Jt808Connection) {
    }

    override fun onReceivePacket(conn: Jt808Connection, packet: Packet) {
    }

    override fun onClose(conn: Jt808Connection, e: Exception?) {
    }

}

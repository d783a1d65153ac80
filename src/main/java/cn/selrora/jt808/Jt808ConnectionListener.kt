package cn.selrora.jt808

/**
 * Events of one [Jt808Connection]. Each runs on the connection's own threads: onConnected on the
 * connect thread, onReceivePacket on the receive thread (heartbeat replies are not passed on), and
 * onClose once, on whichever thread failed first or the caller of close(). A null exception means
 * the connection was closed on purpose.
 */
interface Jt808ConnectionListener {
    fun onConnected(conn: Jt808Connection)

    fun onReceivePacket(conn: Jt808Connection, packet: Packet)

    fun onClose(conn: Jt808Connection, e: Exception?)
}

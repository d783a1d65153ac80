/*
 * Keeps one TCP connection to a JT808 server. A connect thread opens the socket, notifies the
 * listener, schedules heartbeats and starts a receive thread, then runs the send loop itself. The
 * receive thread splits the byte stream into 0x7e-delimited packets and passes them to the
 * listener, except heartbeat acknowledgements. A failure on either thread, a missed heartbeat
 * reply, or close() all end in closeInternal, which tears down once and reports to onClose. With
 * start set to false, nothing connects until start() is called.
 */
package cn.selrora.jt808

import cn.selrora.common.util.closeSafely
import cn.selrora.jt808.body.CommonRespPacketBody
import cn.selrora.jt808.body.HeartBeatPacketBody
import cn.selrora.log.L
import java.io.Closeable
import java.io.EOFException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.sink
import okio.source

class Jt808Connection @JvmOverloads constructor(private val hostName: String,
                      private val port: Int,
                      private val phoneNumber: String,
                      private val listener: Jt808ConnectionListener,
                      private val heartBeatInterval: Long = 10 * 1000,
                      start: Boolean = true) : Closeable {

    companion object {
        const val STATE_NONE = 0
        const val STATE_CONNECTED = 1
        private const val CONNECT_TIMEOUT = 5 * 1000
        /**
         * Each socket read pulls at most BYTE_COUNT bytes, and unframed data beyond twice that is
         * treated as an error.
         */
        private const val BYTE_COUNT_MAX = 2 * 4164L
        private const val BYTE_COUNT = 4164L
        private val logger = L.withTag("Jt808Connection")
                .withMinLevel(4)
    }

    @Volatile
    private var socket: Socket? = null

    /**
     * The queue is capped at 100 packets, and enqueue returns false instead of blocking when it is
     * full.
     */
    private val sendQueue = LinkedBlockingQueue<Packet>(100)

    private val closed = AtomicBoolean(false)
    @Volatile
    private var executor: ScheduledExecutorService? = null

    private var isStarted = false

    init {
        if (start) {
            isStarted = true
            startConnectThread()
        }
    }

    @Volatile
    private var connectThread: Thread? = null
    @Volatile
    var isConnected: Boolean = false
        private set

    val isClosed: Boolean
        get() = closed.get()

    fun start() {
        if (!isStarted) {
            isStarted = true
            startConnectThread()
        }
    }

    private fun startConnectThread(delay: Long = 0) {
        connectThread = thread {
            var exception: Exception? = null
            try {
                Thread.sleep(delay)

                connect()
            } catch (e: Exception) {
                e.printStackTrace()
                exception = e
            } finally {
                // connect only returns by throwing, because sendLoop never exits normally, so the
                // end of this thread always closes the connection.
                closeInternal(exception)
            }
        }
    }

    @Volatile
    private var awaitingHeartbeatResponse = false

    private fun startRecvLoopThread(source: BufferedSource) {
        thread {
            var exception: Exception? = null
            try {
                recvLoop(source)
            } catch (e: Exception) {
                e.printStackTrace()
                exception = e
            } finally {
                closeInternal(exception)
            }
        }
    }

    private fun connect() {
        socket = Socket()
        // use closes the socket whenever the connect body exits.
        socket?.use { sck ->
            val address = InetSocketAddress(hostName, port)
            sck.connect(address, CONNECT_TIMEOUT)

            val source = sck.source().buffer()
            val sink = sck.sink().buffer()

            if (logger.isLoggable(4, null)) {
                logger.performLog(4, null, null, "connected: $address")
            }

            notifyConnected()

            val executor = Executors.newSingleThreadScheduledExecutor()
            // Each tick first checks whether the previous heartbeat has been acknowledged; with a
            // 10000 ms interval, a heartbeat sent at 10 s with no reply by the 20 s tick closes
            // the connection with a SocketTimeoutException.
            if (heartBeatInterval > 0) {
                executor.scheduleAtFixedRate({
                    if (awaitingHeartbeatResponse) {
                        closeInternal(SocketTimeoutException("heart beat timeout within $heartBeatInterval"))
                        return@scheduleAtFixedRate
                    }

                    awaitingHeartbeatResponse = true

                    enqueueBody(HeartBeatPacketBody())
                }, heartBeatInterval, heartBeatInterval, TimeUnit.MILLISECONDS)
            }
            this.executor = executor

            startRecvLoopThread(source)

            // Sending blocks this thread, while receiving runs on the thread started above.
            sendLoop(sink)
        }
    }

    /**
     * Packets queued before the socket connects wait until sendLoop starts taking them.
     */
    fun enqueue(packet: Packet): Boolean {
        if (isClosed) {
            return false
        }
        val isSuccess = sendQueue.offer(packet)
        if (!isSuccess) {
            if (logger.isLoggable(5, null)) {
                logger.performLog(5, null, null, "发送队列已满, packet(${packet})入队失败")
            }
        }
        return isSuccess
    }

    fun enqueueBody(body: PacketBody<*>): Boolean {
        return enqueue(Packet(body, phoneNumber))
    }

    fun enqueueBodyIfConnected(body: PacketBody<*>): Boolean {
        if (isConnected) {
            return enqueueBody(body)
        }
        return false
    }

    private fun recvLoop(source: BufferedSource) {
        val recvBuffer = Buffer()
        // read appends up to BYTE_COUNT bytes and returns -1 at end of stream.
        while (source.read(recvBuffer, BYTE_COUNT) != -1L) {
            if (recvBuffer.size > BYTE_COUNT_MAX) {
                throw Jt808Exception(1003, "读取到的字节超过上限(${recvBuffer.size})")
            }
            while (recvBuffer.size > 0) {
                // Each frame must start at the buffer head, so leftover bytes before a delimiter
                // are rejected rather than skipped.
                val packetHeadByte = recvBuffer[0]
                // Packet delimiter 0x7e
                val delimiter: Byte = Packet.SEPARATOR_BYTE.toByte()
                if (packetHeadByte != delimiter) {
                    throw Jt808Exception(Jt808Exception.CODE_SEPARATOR_ERROR, "buffer的第一个字符应该为分隔符")
                }
                val stopResult = recvBuffer.indexOf(delimiter, 1)
                // -1 表示没有读到一个完整的报文
                if (stopResult != -1L) {
                    val packetBuffer = Buffer()
                    // Moves the frame including both delimiters; a closing delimiter at index 9
                    // takes 10 bytes, and the loop continues with the rest.
                    recvBuffer.read(packetBuffer, stopResult + 1)
                    val packet = Packet.readFrom(packetBuffer)
                    if (logger.isLoggable(2, null)) {
                        logger.performLog(2, null, null, "recv: 0x${packet.msgId.toByteArray(2).hex()} $packet")
                    }
                    notifyReceivePacket(packet)
                } else {
                    break
                }
            }
        }
        // A normal end of stream is still reported as an error so that closeInternal passes a
        // non-null exception to onClose.
        throw EOFException("Socket的InputStream不能读取到数据")
    }

    private fun sendLoop(sink: BufferedSink) {
        while (true) {
            // take blocks until a packet is available; the interrupt from closeInternal ends this
            // loop.
            val packet = sendQueue.take()
            val buff = Buffer()
            Packet.writeTo(buff, packet)
            if (logger.isLoggable(2, null)) {
                logger.performLog(2, null, null, "send: ${buff.snapshot().hex()}")
            }
            sink.write(buff, buff.size)
            sink.flush()
        }
    }

    private fun notifyConnected() {
        isConnected = true
        listener.onConnected(this)
    }

    private fun notifyReceivePacket(packet: Packet) {
        val body = packet.body
        // Acknowledgements of heartbeats only clear the pending flag and are not passed to the
        // listener.
        if (body is CommonRespPacketBody
                && body.reqMsgId == HeartBeatPacketBody.msgId) {
            awaitingHeartbeatResponse = false
        } else {
            listener.onReceivePacket(this, packet)
        }
    }

    private fun closeInternal(e: Exception?) {
        // getAndSet lets only the first caller, from any thread, tear down and call onClose.
        if (closed.getAndSet(true)) {
            return
        }
        isConnected = false

        // Closing the socket unblocks the receive thread's read, and that thread's own
        // closeInternal call then returns early.
        socket?.closeSafely()
        socket = null

        connectThread?.interrupt()
        connectThread = null

        // shutdown stops further heartbeat ticks.
        executor?.shutdown()

        listener.onClose(this, e)
    }

    override fun close() {
        closeInternal(null)
    }
}

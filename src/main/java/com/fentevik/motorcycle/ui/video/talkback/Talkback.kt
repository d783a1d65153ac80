/*
 * Runs a two-way voice channel over a JT808 connection. Microphone PCM is recorded, AAC-encoded
 * and sent as uplink custom-audio packets, while downlink packets of that type are AAC-decoded and
 * played. The connection opens at construction and stays up across start/stop cycles. start()
 * spawns four threads, for recording, encoding, decoding and playing, linked by queues. stop() or
 * a failure in any current thread tears all four down through performStop. release() stops and
 * then closes the connection.
 */
package com.fentevik.motorcycle.ui.video.talkback

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import cn.selrora.common.util.AutoStartThread
import cn.selrora.common.util.closeSafely
import cn.selrora.common.util.dateOf
import cn.selrora.jt808.Jt808Connection
import cn.selrora.jt808.Jt808ConnectionListener
import cn.selrora.jt808.Packet
import cn.selrora.jt808.body.DataPacketBody
import cn.selrora.jt808.body.DownlinkDataPacketBody
import cn.selrora.jt808.body.UplinkDataPacketBody
import cn.selrora.jt808.putSafely
import cn.selrora.jt808.readByteArray
import cn.selrora.log.L
import cn.selrora.log.Logger
import com.fentevik.motorcycle.App
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import okio.ByteString.Companion.toByteString

/**
 * Constructing connects at once through init, so connection events can arrive before
 * setTalkbackListener is called; until a listener is set they are only logged.
 */
class Talkback @JvmOverloads constructor(
    private val hostName: String,
    private val port: Int,
    private val phoneNumber: String,
    private val config: AudioConfig = AudioConfig(22050, 1, 2, false)
) {

    companion object {
        private val logger: Logger = L.withTag("TalkbackManager")

        private const val AAC_SAMPLE_COUNT_PER_FRAME = 1024

        private const val HEART_BEAT_INTERVAL = 10 * 1000L
        private const val DATA_PACKET_TYPE = DataPacketBody.TYPE_CUSTOM_AUDIO
    }

    /**
     * Capacity is whole AAC frames per second, e.g. 22050/1024 = 21 decoded buffers; the log at
     * creation shows size 0 and that capacity.
     */
    private val playQueue: LinkedBlockingQueue<ByteBuffer> =
        LinkedBlockingQueue<ByteBuffer>(config.sampleRate / AAC_SAMPLE_COUNT_PER_FRAME)
            .also { logger.i { "playQueue: size=${it.size}, remainingCapacity=${it.remainingCapacity()}" } }

    /**
     * Set only by connect() and closed by release(); it outlives individual start/stop sessions.
     */
    private var connection: Jt808Connection? = null
    /**
     * True from start() until performStop. Both use getAndSet, so each body runs once per session
     * even when called from several threads at once.
     */
    private val started = AtomicBoolean(false)

    private var talkbackListener: TalkbackListener? = null

    /**
     * Volatile because these fields are written by the caller and by performStop on worker
     * threads, and read across threads, e.g. PlayThread reads recordThread and RecordThread reads
     * encoderThread.
     */
    @Volatile private var recordThread: RecordThread? = null
    @Volatile private var encoderThread: AudioCodecThread? = null
    @Volatile private var decoderThread: AudioCodecThread? = null
    @Volatile private var playThread: Thread? = null

    private val jt808ConnectionListener: Jt808ConnectionListener = object : Jt808ConnectionListener {
        override fun onConnected(conn: Jt808Connection) {
            logger.i { "onConnected" }
            talkbackListener?.onConnected(conn)
        }

        override fun onReceivePacket(conn: Jt808Connection, packet: Packet) {
            val body = packet.body
            // Only downlink custom-audio packets are handled. Their data goes to the decoder
            // whenever a decoder thread exists, while the listener hears about audio only while
            // started.
            if (body is DownlinkDataPacketBody && body.type == DATA_PACKET_TYPE) {
                logger.v { "onReceivePacket:$packet" }
                val buffer = body.data.asByteBuffer()
                decoderThread?.enqueue(buffer)
                if (isStarted) {
                    talkbackListener?.onReceiveAudio(conn, body.data)
                } else {
                    logger.d { "onReceivePacket, but isStarted is false." }
                }
            }
        }

        override fun onClose(conn: Jt808Connection, e: Exception?) {
            logger.i { "onClose: $e" }
            // Only a close with an exception ends the talk session; a close without one leaves
            // started and the threads as they are, and the listener is told about every close.
            e?.let { performStop(it) }
            talkbackListener?.onConnectionClose(conn, e)
        }
    }

    init {
        connect()
    }

    val isStarted: Boolean get() = started.get()

    private fun sendToServer(buffer: ByteBuffer) {
        val limit = buffer.limit()
        // Send the data in chunks of at most 1022 bytes.
        while (buffer.remaining() > 0) {
            // Narrows the limit so this chunk holds at most DATA_SIZE_MAX bytes, e.g. a buffer
            // slightly over twice that size goes as two full chunks and a short remainder.
            buffer.limit(min(limit, buffer.position() + DataPacketBody.DATA_SIZE_MAX))
            // toByteString copies the remaining bytes and moves position up to the narrowed limit,
            // which is what moves the loop forward.
            val dataByteString = buffer.toByteString()

            // With no connection, or one that isn't connected, the chunk is dropped and logged as
            // false, and the loop goes on to the next chunk.
            val success = connection?.enqueueBodyIfConnected(
                UplinkDataPacketBody(
                    type = DATA_PACKET_TYPE,
                    data = dataByteString
                )
            ) ?: false
            logger.v { "sendToServer: $success: $dataByteString" }

            // Restores the full limit, so remaining() again counts everything after the chunk just
            // sent.
            buffer.limit(limit)
        }
    }

    private fun connect() {
        // Closes any earlier connection first so only one is live; in the shown code this runs
        // only from init, so a Talkback never reconnects.
        connection?.closeSafely()
        connection = Jt808Connection(
            hostName, port, phoneNumber, jt808ConnectionListener,
            HEART_BEAT_INTERVAL
        )
    }

    fun start() {
        // A second start() while started returns without notifying or spawning anything.
        if (started.getAndSet(true)) {
            return
        }
        logger.i { "onTalkStart" }
        // The listener is told before any thread exists, so onTalkStart can come before audio
        // capture actually begins.
        talkbackListener?.onTalkStart()
        // A thread is created only when its field is null. performStop() clears all four fields,
        // so a later start() builds fresh threads. RecordThread is assigned before PlayThread is
        // built, so the player can find it and share its audio session.
        // Each thread is started only after it is fully constructed and assigned, so run() never
        // sees its own fields unset.
        if (recordThread == null) {
            RecordThread(false).also { recordThread = it }.start()
        }
        if (playThread == null) {
            PlayThread(false).also { playThread = it }.start()
        }
        if (encoderThread == null) {
            object : AudioCodecThread(true, config, false) {
                override fun onOutput(buffer: ByteBuffer) {
                    // Encoded frames go straight to the server from the encoder thread.
                    sendToServer(buffer)
                }

                override fun onEnd(e: Exception?) {
                    // The identity check keeps a thread left over from an earlier session, ending
                    // late, from stopping the current one; after performStop this field is null or
                    // holds a newer thread.
                    if (encoderThread === this) performStop(e)
                }
            }.also { encoderThread = it }.start()
        }
        if (decoderThread == null) {
            object : AudioCodecThread(false, config, false) {
                override fun onOutput(buffer: ByteBuffer) {
                    val queue = playQueue
                    // Copies the PCM into a new heap buffer, because the codec takes back its
                    // output buffer once onOutput returns.
                    val byteBufferToQueue = ByteBuffer.wrap(buffer.readByteArray())
                    // When the play queue is full, drop the oldest buffers.
                    queue.offerEnsureSuccessByPoll(byteBufferToQueue) { polled ->
                        logger.w { "playQueue, poll: $polled" }
                    }
                }

                override fun onEnd(e: Exception?) {
                    if (decoderThread === this) performStop(e)
                }
            }.also { decoderThread = it }.start()
        }
    }

    fun stop() {
        performStop(null)
    }

    private fun performStop(e: Exception?) {
        // Each field is cleared right after its interrupt, so the threads' own finally blocks see
        // they are no longer current and skip performStop. Even if one gets there first, started
        // is already false and that call returns. Interruption only signals the threads; they
        // release their audio resources themselves as they exit.
        if (!started.getAndSet(false)) {
            return
        }
        recordThread?.interrupt()
        recordThread = null
        playThread?.interrupt()
        playThread = null
        encoderThread?.interrupt()
        encoderThread = null
        decoderThread?.interrupt()
        decoderThread = null
        logger.i { "onTalkStop: $e" }
        talkbackListener?.onTalkStop(e)
    }

    fun release() {
        // Stops the threads before closing the connection; since connect() runs only from init,
        // the instance cannot carry traffic afterwards.
        stop()
        connection?.closeSafely()
    }

    fun setTalkbackListener(listener: TalkbackListener) {
        talkbackListener = listener
    }

    /**
     * Captures microphone PCM, hands each read to the encoder, and publishes its AudioRecord so
     * PlayThread can join the same audio session.
     */
    inner class RecordThread(autoStart: Boolean = false) : AutoStartThread("RecordThread", autoStart) {

        private var aec: AcousticEchoCanceler? = null

        private var ar: AudioRecord? = null

        private var ns: NoiseSuppressor? = null

        /**
         * The thread object itself is the monitor for handing the recorder from run to
         * getAudioRecord.
         */
        private val lock: Any get() = this

        /**
         * Returns null if the thread isn't running. Otherwise it waits in 5-second slices until
         * the recorder is published or the thread dies; because isAlive is rechecked on each
         * wake-up, a thread that fails before publishing ends the wait within 5 seconds. If
         * interrupted, it restores the interrupt flag and returns null.
         */
        fun getAudioRecord(): AudioRecord? {
            if (!isAlive) {
                return null
            }
            synchronized(lock) {
                while (isAlive && ar == null) {
                    try {
                        (lock as Object).wait(5000)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return null
                    }
                }
            }
            return ar
        }

        override fun run() {
            var error: Exception? = null

            try {
                val sampleRate = config.sampleRate
                val channelConfig = config.getChannelConfigIn()
                val audioFormat = config.audioFormat

                val minBufferSize = AudioRecord.getMinBufferSize(
                    sampleRate, channelConfig, audioFormat
                )

                // ERROR_BAD_VALUE means the platform rejects this rate, channel and format
                // combination.
                if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                    throw IllegalStateException("Invalid parameter!")
                }

                val bufferSize = config.computeBufferSizeInBytes(minBufferSize)

                // Only logged: bytes in one AAC frame's worth of PCM, e.g. 2 * 1024 * 1 = 2048 for
                // mono 16-bit.
                val accFrameSize = config.getAudioFormatSize() * AAC_SAMPLE_COUNT_PER_FRAME * config.channelCount

                logger.i { "AudioRecord minBufferSize=$minBufferSize, bufferSize=$bufferSize, accFrameSize=$accFrameSize" }

                val audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                    sampleRate, channelConfig, audioFormat, bufferSize
                )

                // Effects are attached to the recorder's session and stored in fields so the
                // finally block releases them. A failed enable is only logged, and recording goes
                // on without it.
                if (AcousticEchoCanceler.isAvailable()) {
                    val aec: AcousticEchoCanceler? = AcousticEchoCanceler.create(audioRecord.audioSessionId)
                    if (null != aec) {
                        if (!aec.enabled) {
                            val ret: Int = aec.setEnabled(true)
                            logger.i { "AEC: setEnabled(true) -> $ret" }
                        }
                        logger.i { "AEC: enabled=${aec.enabled}" }
                    }
                    this.aec = aec
                }
                if (NoiseSuppressor.isAvailable()) {
                    val ns: NoiseSuppressor? = NoiseSuppressor.create(audioRecord.audioSessionId)
                    if (null != ns) {
                        if (!ns.enabled) {
                            val ret: Int = ns.setEnabled(true)
                            logger.i { "NS: setEnabled(true) -> $ret" }
                        }
                        logger.i { "NS: enabled=${ns.enabled}" }
                    }
                    this.ns = ns
                }

                // Wake up threads waiting in getAudioRecord().
                synchronized(lock) {
                    ar = audioRecord
                    (lock as Object).notifyAll()
                }

                // The recorder was published before this check, so a waiting PlayThread wakes even
                // when initialization failed; the throw then ends this thread.
                if (audioRecord.state == AudioRecord.STATE_UNINITIALIZED) {
                    throw IllegalStateException("AudioRecord initialize failed!")
                }

                audioRecord.startRecording()

                // Each read takes at most minBufferSize bytes, while the recorder itself holds
                // bufferSize bytes.
                val buffer = ByteBuffer.allocateDirect(minBufferSize)
                logger.i { "buffer.order() = " + buffer.order() }

                // Ends on interrupt (interrupted() also clears the flag) or when read returns a
                // negative error code.
                while (!Thread.interrupted()) {
                    val read = audioRecord.read(buffer, buffer.capacity())
                    if (read < 0) {
                        logger.w { "read: Error($read)" }
                        break
                    }

                    buffer.limit(read)
                    logger.v { "read: $buffer" }
                    // The read bytes are copied because buffer is reused on the next pass; with no
                    // encoder thread they are simply discarded.
                    encoderThread?.run {
                        val byteBufferToEncoder = ByteBuffer.wrap(buffer.readByteArray())
                        enqueue(byteBufferToEncoder)
                    }

                    buffer.clear()
                }
            } catch (e: Exception) {
                error = e
                e.printStackTrace()
            } finally {
                logger.i { "AudioRecord.end: $ar" }
                ar?.release()
                aec?.release()
                ns?.release()
                // Resources are released whether the loop ended normally or by exception, but a
                // stop is triggered only if this is still the session's record thread.
                if (recordThread === this) performStop(error)
            }
        }
    }

    /**
     * Plays decoded PCM from playQueue through an AudioTrack that joins the recorder's audio
     * session when one is available.
     */
    inner class PlayThread(autoStart: Boolean = false) : AutoStartThread("PlayThread", autoStart) {

        override fun run() {
            var error: Exception? = null

            var track: AudioTrack? = null
            try {
                val sampleRate = config.sampleRate
                val channelConfig = config.getChannelConfigOut()
                val audioFormat = config.audioFormat
                val minBufferSize = AudioTrack.getMinBufferSize(
                    sampleRate, channelConfig, audioFormat
                )

                if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                    throw IllegalStateException("Invalid parameter!")
                }
                val bufferSize = config.computeBufferSizeInBytes(minBufferSize)

                logger.i { "AudioTrack minBufferSize = $minBufferSize, bufferSize = $bufferSize" }

                // Share the recorder's audio session so the echo canceler can use the playback.
                val audioSessionId = recordThread?.getAudioRecord()?.audioSessionId ?: AudioManager.AUDIO_SESSION_ID_GENERATE

                track = AudioTrack(
                    AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
                    audioFormat, bufferSize, AudioTrack.MODE_STREAM, audioSessionId
                )

                if (track.state == AudioTrack.STATE_UNINITIALIZED) {
                    throw IllegalStateException("AudioTrack initialize failed!")
                }

                track.play()

                val buffer = ByteArray(minBufferSize)
                // take blocks until a decoded buffer arrives; an interrupt during take throws
                // InterruptedException, which the catch turns into the thread's end.
                while (!interrupted()) {
                    val byteBuffer = playQueue.take()
                    // Each queued buffer is written in pieces of at most minBufferSize bytes, e.g.
                    // 4096 bytes with a 1500-byte minimum go as 1500, 1500 and 1096.
                    while (byteBuffer.remaining() > 0) {
                        val writeSome = min(byteBuffer.remaining(), buffer.size)
                        byteBuffer.get(buffer, 0, writeSome)
                        logger.v { "write: $writeSome, $buffer" }
                        track.write(buffer, 0, writeSome)
                    }
                }
            } catch (e: Exception) {
                error = e
                e.printStackTrace()
            } finally {
                logger.i { "AudioTrack.end: $track" }
                track?.release()
                // The track is released on every exit path; a stop is triggered only if this is
                // still the session's play thread.
                if (playThread === this) performStop(error)
            }
        }
    }

    /**
     * Wraps one AAC MediaCodec, as encoder or decoder, fed from an unbounded queue. Output reaches
     * subclasses through onOutput on this thread, and onEnd is called exactly once, from the
     * finally block, when run exits.
     */
    private abstract class AudioCodecThread(
        val isEncoder: Boolean,
        val config: AudioConfig,
        autoStart: Boolean = false
    ) : AutoStartThread("AudioCodecThread(${if (isEncoder) "Encoder" else "Decoder"})", autoStart) {

        companion object {
            private const val MIMETYPE_AUDIO_AAC = MediaFormat.MIMETYPE_AUDIO_AAC
            private const val TIMEOUT_DEQUEUE_BUFFER_US: Long = 10000

            private const val OUTPUT_TO_FILE = false

            private val DATA_END_OF_STREAM = ByteBuffer.allocate(0)
        }

        private val outputFile: File by lazy {
            File(
                App.app().context.externalCacheDir,
                SimpleDateFormat(
                    "yyyy-MM-dd-HHmmss",
                    Locale.US
                )
                    .format(dateOf()) + "." + if (isEncoder) "aac" else "pcm"
            )
        }

        private val codecLogger: Logger = L.withTag(name)

        /**
         * Unbounded, so offer in enqueue never fails for lack of capacity.
         */
        private val queue = LinkedBlockingQueue<ByteBuffer>()

        init {
            // Rejects any other sample format at construction, because the encoder timestamps
            // assume 16-bit samples.
            if (config.audioFormat != AudioFormat.ENCODING_PCM_16BIT) {
                throw IllegalArgumentException("只支持16BIT")
            }
        }

        fun enqueue(buffer: ByteBuffer): Boolean {
            return queue.offer(buffer)
        }

        fun signalEndOfInputStream(): Boolean {
            // The sentinel is matched by identity in run, so an ordinary empty buffer is never
            // taken for end of stream.
            return enqueue(DATA_END_OF_STREAM)
        }

        abstract fun onOutput(buffer: ByteBuffer)

        abstract fun onEnd(e: Exception?)

        override fun run() {
            var error: Exception? = null
            var codec: MediaCodec? = null
            try {
                val mediaFormat = MediaFormat.createAudioFormat(
                    MediaFormat.MIMETYPE_AUDIO_AAC,
                    config.sampleRate, config.channelCount
                ).apply {
                    setInteger(MediaFormat.KEY_BIT_RATE, 128000)
                    setInteger(
                        MediaFormat.KEY_AAC_PROFILE,
                        MediaCodecInfo.CodecProfileLevel.AACObjectLC
                    )
                    // Only the decoder is given the stream config and the optional ADTS flag; the
                    // encoder produces these itself.
                    if (!isEncoder) {
                        if (config.isADTS) {
                            setInteger(MediaFormat.KEY_IS_ADTS, 1)
                        }
                        setByteBuffer("csd-0", config.buildCSD0().asByteBuffer())
                    }
                }

                val mediaCodec = if (isEncoder) {
                    MediaCodec.createEncoderByType(MIMETYPE_AUDIO_AAC)
                } else {
                    MediaCodec.createDecoderByType(MIMETYPE_AUDIO_AAC)
                }
                codec = mediaCodec

                mediaCodec.configure(
                    mediaFormat,
                    null,
                    null, // crypto
                    if (isEncoder) MediaCodec.CONFIGURE_FLAG_ENCODE else 0
                )
                mediaCodec.start()

                // These cached arrays are refreshed when the codec reports
                // INFO_OUTPUT_BUFFERS_CHANGED.
                var encoderInputBuffers = mediaCodec.inputBuffers
                var encoderOutputBuffers = mediaCodec.outputBuffers
                val bufferInfo = MediaCodec.BufferInfo()

                var encoderOutputFormat: MediaFormat? = null
                var encoderFrameIndex: Long = 0
                var encoderOutputBytes: Long = 0

                // Each queued item fills at most one codec input buffer, and then whatever output
                // is ready is drained before the next take.
                loop@ while (!interrupted()) {
                    val buffer = queue.take()
                    val isWaitToEnd: Boolean
                    run {
                        // If no input buffer frees up within 10 ms, the item just taken is not
                        // given to the codec, and the loop goes on to drain output.
                        val inputBufferIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_DEQUEUE_BUFFER_US)
                        if (inputBufferIndex >= 0) {
                            val inputBuffer = encoderInputBuffers[inputBufferIndex]

                            val inputPos = inputBuffer.position()
                            // The presentation timestamp in microseconds for the buffer.
                            // This is derived from the number of generated samples and the presentation rate(sample rate).
                            val timeUs = if (isEncoder) {
                                // Encoder: bytes fed so far over bytes per second, e.g. 44100
                                // bytes at 22050 Hz mono 16-bit gives 1,000,000 µs. Decoder:
                                // frames fed times 1024 samples over the rate, e.g. frame 10 at
                                // 22050 Hz gives 464399 µs.
                                10_00000 * encoderOutputBytes / (config.sampleRate * config.channelCount * config.getAudioFormatSize())
                            } else {
                                // 1帧，AAC_SAMPLE_COUNT_PER_FRAME个sample，AAC_SAMPLE_COUNT_PER_FRAME / sampleRate秒
                                1_000000L * encoderFrameIndex * AAC_SAMPLE_COUNT_PER_FRAME / config.sampleRate
                            }

                            // End of stream queues an empty input carrying the flag, and
                            // isWaitToEnd makes the drain loop keep polling until the codec emits
                            // its own end-of-stream output.
                            if (buffer === DATA_END_OF_STREAM) {
                                mediaCodec.queueInputBuffer(
                                    inputBufferIndex, inputPos, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                )
                                isWaitToEnd = true
                            } else {
                                // The size is read before putSafely consumes the buffer.
                                val remaining = buffer.remaining()
                                inputBuffer.putSafely(buffer)
                                mediaCodec.queueInputBuffer(inputBufferIndex, inputPos, remaining, timeUs, 0)
                                isWaitToEnd = false

                                // Only data items advance the counters, so the end-of-stream
                                // marker does not shift later timestamps.
                                encoderOutputBytes += remaining
                                encoderFrameIndex++
                            }
                        } else {
                            codecLogger.w { "inputBuffer not available" }
                            isWaitToEnd = false
                        }
                    }
                    // try to drain the encoder
                    InnerLoop@ while (!isInterrupted) {
                        val encoderOutputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_DEQUEUE_BUFFER_US)
                        if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                            encoderOutputBuffers = mediaCodec.outputBuffers
                        } else if (encoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            // Normally, no ready output means going back to take the next input;
                            // after end of stream the loop keeps polling instead.
                            if (!isWaitToEnd) {
                                break@InnerLoop
                            }
                            codecLogger.i { "INFO_TRY_AGAIN_LATER, outputLoop无限循环, wait to end" }
                        } else if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            // Only the first format change is accepted; a second throws, which
                            // ends the thread through the catch.
                            if (encoderOutputFormat != null) {
                                throw IllegalArgumentException("不支持中途改变格式")
                            }
                            encoderOutputFormat = mediaCodec.outputFormat
                            codecLogger.i { "INFO_OUTPUT_BUFFERS_CHANGED: $encoderOutputFormat" }
                        } else if (encoderOutputBufferIndex < 0) {
                            codecLogger.w { "unexpected result from codec.dequeueOutputBuffer: $encoderOutputBufferIndex" }
                        } else {
                            // encoderOutputBuffer is ready to be processed or rendered.
                            val outputBuffer: ByteBuffer = encoderOutputBuffers[encoderOutputBufferIndex]
                            // Codec config output is not forwarded; zeroing the size skips
                            // onOutput while the buffer is still released below.
                            if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                codecLogger.i { "ignore BUFFER_FLAG_CODEC_CONFIG" }
                                bufferInfo.size = 0
                            }
                            if (bufferInfo.size != 0) {
                                // adjust the ByteBuffer values to match BufferInfo
                                outputBuffer.position(bufferInfo.offset)
                                outputBuffer.limit(bufferInfo.offset + bufferInfo.size)

                                // ADTS headers are added only to encoder output, and only when the
                                // config asks for them.
                                if (config.isADTS && isEncoder) {
                                    val aacADTSByteBuffer = config.createADTSFrame(outputBuffer).asByteBuffer()
                                    onOutput(aacADTSByteBuffer)
                                } else {
                                    onOutput(outputBuffer)
                                }
                                val timeS = bufferInfo.presentationTimeUs
                            }

                            // The buffer goes back to the codec right after onOutput returns, so
                            // onOutput must be done with the bytes by then; the decoder side
                            // copies them, and sendToServer copies via toByteString.
                            mediaCodec.releaseOutputBuffer(encoderOutputBufferIndex, false)

                            if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                codecLogger.i { "BUFFER_FLAG_END_OF_STREAM, isWaitToEnd = $isWaitToEnd" }
                                // Returning still runs the finally block, so the codec is released
                                // and onEnd is called with a null error.
                                return
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                error = e
                e.printStackTrace()
            } finally {
                codec?.release()
                // Runs on every exit path; the overrides in Talkback then decide whether this
                // thread may stop the session.
                onEnd(error)
            }
        }
    }

}

// Polls items out of a full queue until the new item fits
fun <T> BlockingQueue<T>.offerEnsureSuccessByPoll(
    item: T,
    onPoll: (T) -> Unit = { }
) {
    // Each failed offer removes the head and passes it to onPoll, e.g. a full 21-slot play queue
    // drops its oldest buffer once and the next offer succeeds.
    while (!offer(item)) {
        onPoll(poll())
    }
}

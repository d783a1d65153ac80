/*
 * Describes a PCM audio setup and derives from it everything the talkback pipeline needs: Android
 * channel masks, bytes per sample, record and playback buffer sizes, and AAC stream headers. For
 * AAC it builds a 7-byte ADTS header to wrap each encoded frame and a two-byte codec config for
 * the decoder. Channel counts, sample formats or AAC sample rates outside the listed cases throw
 * UnsupportedOperationException, but only when the matching method runs, not at construction.
 */
package com.fentevik.motorcycle.ui.video.talkback

import android.media.AudioFormat
import android.media.MediaCodecInfo

import cn.selrora.jt808.BitBuilder

import java.nio.ByteBuffer

import kotlin.math.max

import okio.Buffer
import okio.ByteString

@Suppress("ArrayInDataClass")
data class AudioConfig(
    val sampleRate: Int,
    val channelCount: Int,
    val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
    val isADTS: Boolean = false
) {
    fun getChannelConfigIn() = when (channelCount) {
        1 -> AudioFormat.CHANNEL_IN_MONO
        2 -> AudioFormat.CHANNEL_IN_STEREO
        else -> throw UnsupportedOperationException()
    }

    fun getChannelConfigOut() = when (channelCount) {
        1 -> AudioFormat.CHANNEL_OUT_MONO
        2 -> AudioFormat.CHANNEL_OUT_STEREO
        else -> throw UnsupportedOperationException()
    }

    // Bytes per sample
    fun getAudioFormatSize() = when (audioFormat) {
        AudioFormat.ENCODING_PCM_8BIT -> 1
        AudioFormat.ENCODING_PCM_16BIT -> 2
        AudioFormat.ENCODING_PCM_FLOAT -> 4
        else -> throw UnsupportedOperationException()
    }

    /**
     * Samples in duration milliseconds, times bytes per sample frame. The product is taken as Long
     * before toInt, e.g. 22050 Hz for 250 ms gives 22050*250/1000 = 5512 samples, which is 11024
     * bytes for mono 16-bit.
     */
    private fun computeBufferSizeByDuration(duration: Long) =
        (sampleRate * duration / 1000).toInt() * channelCount * getAudioFormatSize()

    /**
     * Takes the larger of four times the platform minimum and 250 ms of audio, e.g. a minimum of
     * 2048 gives 8192, below 11024, so 22050 Hz mono 16-bit gets 11024 bytes.
     */
    fun computeBufferSizeInBytes(minBufferSize: Int) =
        max(minBufferSize * 4, computeBufferSizeByDuration(250))

    private fun getProfile4AAC() = MediaCodecInfo.CodecProfileLevel.AACObjectLC

    private fun getSampleRateIndex4AAC() = when (sampleRate) {
        16000 -> AAC_SAMPLE_RATE_INDEX_16000
        22050 -> AAC_SAMPLE_RATE_INDEX_22050
        44100 -> AAC_SAMPLE_RATE_INDEX_44100
        else -> throw UnsupportedOperationException()
    }

    private fun getChannelConfig4AAC() = channelCount

    /**
     * Builds a 56-bit header. Only the 13-bit frame length changes between frames, and it counts
     * the header as well as the payload, e.g. a 300-byte AAC frame gives 307.
     */
    internal fun buildADTSHeader(aacByteCount: Int) = BitBuilder(ADTS_HEADER_SIZE * 8)
        .put(12, 0b111111111111)// 帧同步标识一个帧的开始  sync word
        .put(1, 1)    // MPEG version
        .put(2, 0)    // layer, always 0
        .put(1, 1)    // protection absent
        .put(2, AAC_PROFILE_LC - 1) // Profile, the MPEG-4 Audio Object Type minus 1
        .put(4, getSampleRateIndex4AAC())
        .put(1, 0)    // private bit, set to 0 when encoding
        .put(3, getChannelConfig4AAC())    // MPEG-4 Channel configuration
        .put(1, 0)    // 原始数据，0
        .put(1, 0)    // 主页
        .put(1, 0)    // copyright identification bit
        .put(1, 0)    // copyright identification start
        .put(13, aacByteCount + ADTS_HEADER_SIZE)
        .put(11, 0x7FF)     // buffer fullness, 0x7FF for VBR
        .put(2, 0)      // number of data block

    /**
     * Two-byte value that the decoder in Talkback receives as its "csd-0" buffer.
     */
    internal fun buildCSD0() = BitBuilder(2 * 8)
        .put(3, 0)
        .put(2, getProfile4AAC())// aac-lc
        .put(4, getSampleRateIndex4AAC())
        .put(1, 0)
        .put(3, getChannelConfig4AAC())
        .put(3, 0)

    /**
     * The payload length is read from remaining() before the write consumes aacData. The snapshot
     * returns the header and payload as one immutable ByteString.
     */
    fun createADTSFrame(aacData: ByteBuffer): ByteString {
        val frameBuffer = Buffer()
        buildADTSHeader(aacData.remaining()).writeTo(frameBuffer)
        frameBuffer.write(aacData)
        return frameBuffer.snapshot()
    }

    companion object {
        private const val ADTS_HEADER_SIZE = 7
        private const val AAC_PROFILE_LC = 2
        private const val AAC_SAMPLE_RATE_INDEX_16000 = 8
        private const val AAC_SAMPLE_RATE_INDEX_22050 = 7
        private const val AAC_SAMPLE_RATE_INDEX_44100 = 4
    }
}

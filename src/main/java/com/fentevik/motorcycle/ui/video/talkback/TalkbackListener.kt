package com.fentevik.motorcycle.ui.video.talkback

import cn.selrora.jt808.Jt808Connection
import okio.ByteString

/**
 * Events of a [Talkback]. They arrive on the connection's and the audio threads, not the main
 * thread.
 */
interface TalkbackListener {
    fun onConnected(conn: Jt808Connection)

    fun onTalkStart()

    /**
     * A null error means the talk was stopped on purpose.
     */
    fun onTalkStop(e: Exception?)

    /**
     * One downlink audio packet (raw AAC) while a talk is running.
     */
    fun onReceiveAudio(conn: Jt808Connection, data: ByteString)

    fun onConnectionClose(conn: Jt808Connection, e: Exception?)
}

package com.media.tool.render;

/**
 * Receives the frames MediaExtractor's native demuxer hands up: the stream type, a copy of the
 * frame bytes, and the frame's flags/time value as the native side passes it.
 */
public interface FrameListener {
    void onFrameData(int type, byte[] data, int value);
}

/*
 * Wraps a native media demuxer. The constructor opens the source and hands the native side a 1 MiB
 * direct buffer; frame data lands in that buffer before onExtractorMsg copies it out to the
 * registered FrameListener. Packet and metadata type codes are defined here, and start, stop, seek
 * and flush are native.
 */
package com.media.tool;

import android.util.Log;

import com.media.tool.render.FrameListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class MediaExtractor
{
  static final int MEDIAEXTRACTOR_AUDIO_PACKET = 1;
  static final int MEDIAEXTRACTOR_VIDEO_PACKET = 2;
  static final int MEDIAEXTRACTOR_GPS_PACKET = 3;
  /**
   * Config and metadata codes start at 100000, apart from the packet codes 1 to 3.
   */
  static final int MEDIAEXTRACTOR_AUDIO_CONFIG_DATA = 100000;
  static final int MEDIAEXTRACTOR_VIDEO_CONFIG_DATA = 100001;
  static final int MEDIAEXTRACTOR_META_DURATION = 100002;
  static final int MEDIAEXTRACTOR_META_END_OF_FILE = 100003;
  static final int MEDIAEXTRACTOR_META_STREAM_START_UNIXTIME = 100004;
  public static final int MEDIAEXTRACTOR_OPEN_ERROR = -1;
  public static final int MEDIAEXTRACTOR_READ_ERROR = -2;
  private static final String TAG = "MT_MediaExtractor";
  private static final int DIRECT_BUFFER_SIZE = 1048576;
  private long mNativeContext;
  private ByteBuffer mOutputDirectBuffer = null;
  private FrameListener mExtractorListener = null;
  
  MediaExtractor(String path)
  {
    // The source is opened first; the buffer is then allocated and registered with the native side
    // under the same size constant.
    setDataSource(path);
    this.mOutputDirectBuffer = ByteBuffer.allocateDirect(1048576);
    nativeSetOutputBuffer(this.mOutputDirectBuffer, DIRECT_BUFFER_SIZE);
  }
  
  /**
   * Copies size bytes from the buffer's current position, then clear() rewinds it to 0 for
   * the next frame. With no listener set, nothing is read or cleared.
   */
  public void onExtractorMsg(int type, int value, int size)
  {
    if (this.mExtractorListener != null)
    {
      byte[] data = new byte[size];
      // size must not exceed the bytes remaining in the buffer, or get throws
      // BufferUnderflowException.
      this.mOutputDirectBuffer.get(data, 0, size);
      ((Buffer) this.mOutputDirectBuffer).clear();
      this.mExtractorListener.onFrameData(type, data, value);
    }
  }
  
  void setListener(FrameListener paramFrameListener)
  {
    this.mExtractorListener = paramFrameListener;
  }
  
  public native int setDataSource(String paramString);
  
  public native int start();
  
  public native int stop();
  
  public native int seek(int paramInt);
  
  public native int flush();
  
  public native int getDuration();
  
  private native int nativeSetOutputBuffer(Object paramObject, int paramInt);
  
  public native int writeBuffer(byte[] paramArrayOfByte);
  
  static
  {
    try
    {
      // Libraries load in this order. If one fails, the later ones are skipped and the error is
      // only logged, so native methods then throw UnsatisfiedLinkError when called.
      System.loadLibrary("ffmpeg");
      System.loadLibrary("mediaapi");
      System.loadLibrary("MediaToolJNI");
    }
    catch (Throwable localThrowable)
    {
      Log.e("MT_MediaExtractor", "can't load libMediaToolJNI.so library:" + localThrowable.toString());
    }
  }
}

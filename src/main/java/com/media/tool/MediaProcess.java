/*
 * Drives a native convert or thumbnail job and relays its results to a BitmapListener on the main
 * thread. The mode passed to the constructor goes to native create. nativeCallback reads the
 * listener under the object lock, turns thumbnail pixel data into a Bitmap, and posts a
 * CallbackRunnable to a main-looper Handler.
 */
package com.media.tool;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.media.tool.render.BitmapListener;

public final class MediaProcess
{
  public static final int CONVERT = 1;
  public static final int THUMBNAIL = 2;
  public static final int MSG_CONVERT_PROGRESS = 1;
  public static final int MSG_THUMBNAIL = 2;
  private static final String TAG = "MT_MediaProcess";
  private long mMediaProcess = 0L;
  private BitmapListener mListener;
  private Handler mUIHandler = new Handler(Looper.getMainLooper());
  
  public MediaProcess(int paramInt)
  {
    create(paramInt);
  }
  
  public void setListener(BitmapListener paramBitmapListener)
  {
    synchronized (this)
    {
      // Guarded by this so nativeCallback sees the latest listener; callbacks already posted keep
      // the listener captured when they were made.
      this.mListener = paramBitmapListener;
    }
  }
  
  public native void create(int paramInt);
  
  public native void destroy();
  
  public native int start();
  
  public native int stop();
  
  public native int setOutFile(String paramString);
  
  public native int setOutResolution(int paramInt1, int paramInt2);
  
  public native int setOutClip(int paramInt1, int paramInt2);
  
  public native int setOutAudio(boolean paramBoolean, String paramString, int paramInt1, int paramInt2);
  
  public native int setThumbnailInfo(int paramInt1, int paramInt2);

  public native int setInputFile(String paramString);
  
  public native int writeInput(byte[] paramArrayOfByte, int paramInt1, int paramInt2);
  
  private void nativeCallback(int what, int arg1, int packedSize, Object data)
  {
    BitmapListener listener;
    synchronized (this)
    {
      listener = this.mListener;
    }
    if (listener != null)
    {
      Bitmap bitmap = null;
      // Only MSG_THUMBNAIL carries pixels; any other code is posted with a null bitmap.
      if (what == 2)
      {
        int[] pixels = (int[]) data;
        // height is packed in the upper 16 bits, width in the lower 16 bits
        int height = packedSize >> 16;
        // For example, 0x00F00140 unpacks to height 240 and width 320.
        int width = packedSize & 0xFFFF;
        try
        {
          bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
          if (bitmap == null) {
            return;
          }
        }
        catch (Exception e)
        {
          // If pixels holds fewer than width times height ints, createBitmap throws, and the
          // callback is still posted with a null bitmap.
          Log.d("MT_MediaProcess", e.toString());
        }
      }
      CallbackRunnable runnable = new CallbackRunnable(listener, what, arg1, bitmap);
      // Posting defers the listener call to the main looper, whatever thread delivered the
      // callback.
      this.mUIHandler.post(runnable);
    }
  }
  
  static
  {
    try
    {
      System.loadLibrary("ffmpeg");
      System.loadLibrary("mediaapi");
      System.loadLibrary("MediaToolJNI");
    }
    catch (Throwable localThrowable)
    {
      Log.e("MT_MediaProcess", "can't load JNI library:" + localThrowable.toString());
    }
  }
  
  private static final class CallbackRunnable
    implements Runnable
  {
    /**
     * The fields fix the values at post time, so later callbacks don't overwrite them.
     */
    private BitmapListener listener;
    private int what;
    private int arg1;
    private Bitmap bitmap;
    
    public CallbackRunnable(BitmapListener listener, int what, int arg1, Bitmap bitmap)
    {
      this.listener = listener;
      this.what = what;
      this.arg1 = arg1;
      this.bitmap = bitmap;
    }
    
    @Override
    public void run()
    {
      this.listener.onBitmapReady(this.what, this.arg1, this.bitmap);
    }
  }
}

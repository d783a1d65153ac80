package com.media.tool;

import android.opengl.GLES20;
import android.util.Log;

public class GlUtil
{
  private static final String tag = GlUtil.class.getSimpleName();
  
  /**
   * paramInt is a texture unit enum such as GL_TEXTURE0. The new 2D texture is left bound to that
   * unit, with clamp-to-edge wrapping and linear filtering. Returns -1 on failure.
   */
  public static int createTexture(int paramInt)
  {
    int i = -1;
    int[] arrayOfInt = new int[1];
    try
    {
      GLES20.glGenTextures(1, arrayOfInt, 0);
      i = arrayOfInt[0];
      GLES20.glActiveTexture(paramInt);
      GLES20.glBindTexture(3553, i);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      return i;
    }
    catch (RuntimeException localRuntimeException)
    {
      Log.e(tag, localRuntimeException.toString(), localRuntimeException);
      if (i != -1) {
        GLES20.glDeleteTextures(1, arrayOfInt, 0);
      }
    }
    return -1;
  }
  
  public static void checkGlError(String paramString)
  {
    int i = GLES20.glGetError();
    if (i != 0)
    {
      String str = paramString + ": glError 0x" + Integer.toHexString(i);
      Log.e(tag, str);
    }
  }
}

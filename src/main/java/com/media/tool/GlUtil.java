package com.media.tool;

import android.opengl.GLES20;
import android.util.Log;

public class GlUtil
{
  private static final String tag = GlUtil.class.getSimpleName();
  
  /**
   * textureUnit is a texture unit enum such as GL_TEXTURE0. The new 2D texture is left bound to
   * that unit, with clamp-to-edge wrapping and linear filtering. Returns -1 on failure.
   */
  public static int createTexture(int textureUnit)
  {
    int texture = -1;
    int[] textures = new int[1];
    try
    {
      GLES20.glGenTextures(1, textures, 0);
      texture = textures[0];
      GLES20.glActiveTexture(textureUnit);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      return texture;
    }
    catch (RuntimeException e)
    {
      Log.e(tag, e.toString(), e);
      if (texture != -1) {
        GLES20.glDeleteTextures(1, textures, 0);
      }
    }
    return -1;
  }
  
  public static void checkGlError(String op)
  {
    int error = GLES20.glGetError();
    if (error != GLES20.GL_NO_ERROR)
    {
      String message = op + ": glError 0x" + Integer.toHexString(error);
      Log.e(tag, message);
    }
  }
}

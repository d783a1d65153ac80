package com.media.tool;

import android.location.Location;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class GpsPoint
{
  public static int defaultMode = 0;
  public static int modeOne = 1;
  public static int modeTwo = 2;
  
  public int time;
  public double latitude;
  public double longitude;
  public int altitude;
  public int angle;
  public int speed;
  public int extra;
  
  public GpsPoint() {}
  
  public GpsPoint(GpsPoint paramGpsPoint)
  {
    this.time = paramGpsPoint.time;
    this.latitude = paramGpsPoint.latitude;
    this.longitude = paramGpsPoint.longitude;
    this.altitude = paramGpsPoint.altitude;
    this.angle = paramGpsPoint.angle;
    this.speed = paramGpsPoint.speed;
    this.extra = paramGpsPoint.extra;
  }
  
  /**
   * Returns the payload of the marker box within the first 20480 bytes. Returns null when no such
   * box exists, when the single read yields fewer bytes, or when I/O fails.
   */
  public static byte[] readGpsBytes(String arg)
  {
    byte[] arrayOfByte = null;
    FileInputStream localFileInputStream = null;
    try
    {
      String str = arg.startsWith("file://") ? arg.substring("file://".length()) : arg;
      byte[] arrayOfByte1 = new byte[20480];
      localFileInputStream = new FileInputStream(new File(str));
      int i = localFileInputStream.read(arrayOfByte1, 0, arrayOfByte1.length);
      if (i < arrayOfByte1.length)
      {
        Log.d("MT_GPSData", "too little File:");
        return null;
      }
      ByteBuffer localByteBuffer = ByteBuffer.wrap(arrayOfByte1);
      byte[] arrayOfByte2 = new byte[8];
      byte[] arrayOfByte3 = new byte[8];
      arrayOfByte2[0] = 103;
      arrayOfByte2[1] = 112;
      arrayOfByte2[2] = 115;
      arrayOfByte2[3] = 105;
      arrayOfByte2[4] = 103;
      arrayOfByte2[5] = 112;
      arrayOfByte2[6] = 115;
      arrayOfByte2[7] = 105;
      localByteBuffer.order(ByteOrder.BIG_ENDIAN);
      // walk the length-prefixed boxes at the start of the file until the GPS box is found
      while (localByteBuffer.remaining() >= 4)
      {
        // The box length is big-endian and includes its own 4 bytes. A length under 4, or one
        // running past the buffer, ends the scan.
        int j = localByteBuffer.getInt();
        if ((j < 4) || (localByteBuffer.remaining() < j - 4)) {
          break;
        }
        byte[] arrayOfByte4 = new byte[j - 4];
        localByteBuffer.get(arrayOfByte4);
        if (arrayOfByte4.length >= 8)
        {
          ByteBuffer localObject2 = ByteBuffer.wrap(arrayOfByte4);
          localObject2.get(arrayOfByte3);
          Log.d("MT_GPSData", "fourcc = " + arrayOfByte3[0] + arrayOfByte3[1] + arrayOfByte3[2] + arrayOfByte3[3]);
          if (Arrays.equals(arrayOfByte3, arrayOfByte2))
          {
            if (j < 16) {
              break;
            }
            localObject2.getInt();
            // The payload skips the length, the 8-byte tag and one int, so a 40-byte box yields 24
            // bytes.
            arrayOfByte = new byte[j - 16];
            localObject2.get(arrayOfByte);
            break;
          }
        }
      }
      return arrayOfByte;
    }
    catch (IOException|OutOfMemoryError localIOException)
    {
      localIOException.printStackTrace();
      return null;
    }
    finally
    {
      if (localFileInputStream != null)
      {
        try
        {
          localFileInputStream.close();
        }
        catch (IOException localIOException) {}
      }
    }
  }
  
  public boolean isValid()
  {
    // Only a point whose time and position are all zero counts as invalid.
    return (this.time != 0) || (this.latitude != 0.0D) || (this.longitude != 0.0D);
  }
  
  public boolean isPlausibleNext(GpsPoint paramGpsPoint)
  {
    // Only a point at most 59 time units later can pass. An equal time allows a distance under 0,
    // so it is always rejected.
    if ((paramGpsPoint.time < this.time) || (paramGpsPoint.time >= this.time + 60)) {
      return false;
    }
    float[] arrayOfFloat = new float[1];
    Location.distanceBetween(this.latitude, this.longitude, paramGpsPoint.latitude, paramGpsPoint.longitude, arrayOfFloat);
    // The distance in metres must stay under 83 per time unit, so points 10 units apart must be
    // under 830 m.
    return arrayOfFloat[0] < (paramGpsPoint.time - this.time) * 83;
  }
  
  public boolean isNear(GpsPoint paramGpsPoint)
  {
    // Compares raw degrees, with no wrapping at ±180 longitude.
    return (Math.abs(this.latitude - paramGpsPoint.latitude) < 1.0D) && (Math.abs(this.longitude - paramGpsPoint.longitude) < 1.0D);
  }
  
  @Override
  public String toString()
  {
    return "[time = " + this.time + ", latitude = " + this.latitude + ", longitude = " + this.longitude + ", altitude = " + this.altitude + ", angle = " + this.angle + ", speed = " + this.speed + "]";
  }
}

/*
 * Holds one GPS fix and reads the raw GPS payload out of a media file. readGpsBytes scans the
 * first 20480 bytes of a file as a chain of length-prefixed boxes and returns the body of the box
 * whose 8-byte tag matches a fixed pattern; turning that payload into points is left to callers.
 * The instance methods compare fixes: isValid rejects an all-zero fix, while isPlausibleNext and
 * isNear test whether a second fix could follow this one or lies close to it.
 */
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
  
  public static byte[] readGpsBytes(String arg)
  {
    byte[] payload = null;
    FileInputStream in = null;
    try
    {
      String path = arg.startsWith("file://") ? arg.substring("file://".length()) : arg;
      byte[] head = new byte[20480];
      in = new FileInputStream(new File(path));
      int readCount = in.read(head, 0, head.length);
      // Only one read call is made, so a file shorter than the 20480-byte window, or a short read,
      // yields null.
      if (readCount < head.length)
      {
        Log.d("MT_GPSData", "too little File:");
        return null;
      }
      ByteBuffer headBuffer = ByteBuffer.wrap(head);
      byte[] gpsTag = new byte[8];
      byte[] boxTag = new byte[8];
      gpsTag[0] = 103;
      gpsTag[1] = 112;
      gpsTag[2] = 115;
      gpsTag[3] = 105;
      gpsTag[4] = 103;
      gpsTag[5] = 112;
      gpsTag[6] = 115;
      gpsTag[7] = 105;
      headBuffer.order(ByteOrder.BIG_ENDIAN);
      // walk the length-prefixed boxes at the start of the file until the GPS box is found
      while (headBuffer.remaining() >= 4)
      {
        int boxSize = headBuffer.getInt();
        // Each size counts its own 4 bytes, so a size under 4, or one that runs past the window,
        // ends the scan with no payload.
        if ((boxSize < 4) || (headBuffer.remaining() < boxSize - 4)) {
          break;
        }
        byte[] box = new byte[boxSize - 4];
        headBuffer.get(box);
        if (box.length >= 8)
        {
          ByteBuffer boxBuffer = ByteBuffer.wrap(box);
          boxBuffer.get(boxTag);
          Log.d("MT_GPSData", "fourcc = " + boxTag[0] + boxTag[1] + boxTag[2] + boxTag[3]);
          if (Arrays.equals(boxTag, gpsTag))
          {
            if (boxSize < 16) {
              break;
            }
            boxBuffer.getInt();
            // The payload skips 16 bytes: the 4-byte size, the 8-byte tag and the 4-byte int read
            // just above. A 116-byte box gives a 100-byte payload.
            payload = new byte[boxSize - 16];
            boxBuffer.get(payload);
            break;
          }
        }
      }
      return payload;
    }
    catch (IOException|OutOfMemoryError e)
    {
      e.printStackTrace();
      return null;
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e) {}
      }
    }
  }
  
  public boolean isValid()
  {
    return (this.time != 0) || (this.latitude != 0.0D) || (this.longitude != 0.0D);
  }
  
  public boolean isPlausibleNext(GpsPoint paramGpsPoint)
  {
    // The other fix must fall in [time, time + 60); for example, with time 100, only times 100
    // through 159 pass.
    if ((paramGpsPoint.time < this.time) || (paramGpsPoint.time >= this.time + 60)) {
      return false;
    }
    float[] arrayOfFloat = new float[1];
    Location.distanceBetween(this.latitude, this.longitude, paramGpsPoint.latitude, paramGpsPoint.longitude, arrayOfFloat);
    // The distance in meters must be under 83 per unit of elapsed time, so 10 units apart allows
    // up to 830 meters. Equal times allow no distance at all.
    return arrayOfFloat[0] < (paramGpsPoint.time - this.time) * 83;
  }
  
  public boolean isNear(GpsPoint paramGpsPoint)
  {
    // Both coordinates must differ by less than 1.0 degree.
    return (Math.abs(this.latitude - paramGpsPoint.latitude) < 1.0D) && (Math.abs(this.longitude - paramGpsPoint.longitude) < 1.0D);
  }
  
  @Override
  public String toString()
  {
    return "[time = " + this.time + ", latitude = " + this.latitude + ", longitude = " + this.longitude + ", altitude = " + this.altitude + ", angle = " + this.angle + ", speed = " + this.speed + "]";
  }
}

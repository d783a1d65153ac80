package com.car.control.dvr;

import android.util.Log;

import com.media.tool.GpsPoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the GPS track a dash-cam recording carries in its "gpsigpsi" box (see
 * GpsPoint.readGpsBytes). The box payload is a run of big-endian records of RECORD_SIZE bytes:
 * time (int, seconds), latitude (double), longitude (double), altitude (int, m), angle (int),
 * speed (int, m/s), extra (int, coordinate mode: GpsPoint.defaultMode, modeOne or modeTwo).
 */
public class DvrTrackLoader {

    private static final String TAG = "Car_DvrTrackLoader";

    public static final int RECORD_SIZE = 4 + 8 + 8 + 4 + 4 + 4 + 4;

    /**
     * Returns the points of the file, or null when it has no GPS box.
     */
    public static List<GpsPoint> loadTrack(String file) {
        byte[] bytes = GpsPoint.readGpsBytes(file);
        if (bytes == null) {
            Log.w(TAG, "no gps data in " + file);
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
        List<GpsPoint> points = new ArrayList<>(bytes.length / RECORD_SIZE);
        while (buffer.remaining() >= RECORD_SIZE) {
            GpsPoint point = new GpsPoint();
            point.time = buffer.getInt();
            point.latitude = buffer.getDouble();
            point.longitude = buffer.getDouble();
            point.altitude = buffer.getInt();
            point.angle = buffer.getInt();
            point.speed = buffer.getInt();
            point.extra = buffer.getInt();
            points.add(point);
        }
        Log.d(TAG, "loaded " + points.size() + " points from " + file);
        return points;
    }
}

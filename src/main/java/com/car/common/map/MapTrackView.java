/*
 * Shows a vehicle's GPS track and latest position on a map; `create` picks `GoogleMapTrackView` or
 * `BaiduMapTrackView`, which supply camera moves and overlay drawing. `bindViews` must run first:
 * it creates `mapStatus`, restores the saved zoom and last location, and wires four buttons.
 * Camera requests made before the subclass calls `onMapLoaded2` are held in `mapStatus` and
 * applied then. Whole tracks are read and split into segments off the UI thread by
 * `LoadTrackTask`, then passed to `drawTrack`. Single points go through `showTrackPoint`, which
 * draws via `drawSegment` and updates the info text.
 */
package com.car.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selrora.lib.module.Router;
import cn.selrora.lib.module.service.MapService;

import com.car.control.PermissionDeniedListener;
import com.car.control.PermissionRationale;
import com.car.control.R;
import com.car.control.dvr.DvrTrackLoader;
import com.car.control.util.LocaleUtils;
import com.media.tool.GpsPoint;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

abstract public class MapTrackView extends RelativeLayout {

    protected String logTag = "Car_TrackView";

    /**
     * Pending camera request: `animateMapStatus` fills it, then applies it and clears it once
     * `ready` is set by `onMapLoaded2`.
     */
    private static class MapStatus2 {
        private boolean ready;// map ready
        private Coordinate center;
        private LineSegment bounds;// takes precedence over center if not null
        private float zoom;

        public MapStatus2(float zoom) {
            this.zoom = zoom;
        }

        @Override
        public String toString() {
            if (null != bounds) {
                return bounds + "";
            } else if (null != center) {
                return "center=" + center + ",zoom=" + zoom;
            }
            return "";
        }
    }

    protected static final int[] TRACK_COLORS = new int[]{

            0xFF000000,
            0xFFFF0000,
            0xFF9400D3
    };
    /**
     * `showCarInfo` gates every `updateCarInfo` call; when it is false the info text is neither
     * shown nor hidden.
     */
    private boolean showCarInfoTime = true, showCarInfo = true;
    private TextView infoView;

    public static interface TrackListener {
        public void onLoadStart();

        public void onTrackLoaded(List<GpsPoint> track);
    }

    public static interface SnapshotListener {
        public void onSnapshot(Bitmap bitmap);
    }

    protected MapStatus2 mapStatus;
    protected TrackListener mapListener;
    /**
     * Last point shown by `showTrackPoint`. The second button recenters on it, `onMapLoaded2`
     * redraws it, and fast mode draws a joining segment from it; `clearTrack` resets it to null.
     */
    private GpsPoint currentPoint;
    private Coordinate lastLocation = null;
    /**
     * Set by the first accepted fix; only that first fix per view is written to preferences.
     */
    private boolean gotLocationFix = false;
    /**
     * True when no saved location existed at bind time, so the first live fix moves the camera;
     * cleared once a track point or non-empty track takes over.
     */
    private boolean waitingForLocation = false;
    /**
     * Lets the first shown point center the map even when `center` is false; cleared by bounds or
     * after a point is shown, and restored by `clearTrack`.
     */
    private boolean autoCenter = true;

    public MapTrackView(Context context) {
        super(context);
    }

    public MapTrackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Writes only when nothing is saved yet (0) unless `force` is set. For example, saved 1, type
     * 2 and force false leaves 1 in place.
     */
    public static void setDefaultMap(Context ctx, int type, boolean force) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        int maptype = preferences.getInt("maptype", 0);
        if (maptype == 0 || force) {
            preferences.edit().putInt("maptype", type).apply();
        }
    }

    /**
     * Priority is the router's `MapService`, then the saved preference, then auto-detection. The
     * detected value is not saved, so detection repeats on each call until `setDefaultMap` stores
     * one.
     */
    public static int getMapType(Context ctx) {
        MapService mapService = Router.getInstance().getService(MapService.class);
        if(mapService != null){
            return mapService.getMapType();
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        int maptype = preferences.getInt("maptype", 0);
        if (maptype == 0) {
			/* first time, use auto detect */
            boolean isGoogleMap = false;
            if (LocaleUtils.isChinaLocale()) {
                isGoogleMap = false;
            } else {
                // Google is chosen only when Play Services report SUCCESS; any other status falls
                // back to 1.
                isGoogleMap = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                        ctx.getApplicationContext()) == ConnectionResult.SUCCESS;
            }
            // 2 = Google map, 1 = Baidu map
            return isGoogleMap ? 2 : 1;
        }
        return maptype;
    }

    public static boolean isGoogleMap(Context ctx) {
        return getMapType(ctx) == 2;
    }

    /**
     * The returned view is sized to fill its parent.
     */
    public static MapTrackView create(Context ctx) {
        MapTrackView view = null;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (isGoogleMap(ctx)) {
            view = new GoogleMapTrackView(ctx);
        } else {
            view = new BaiduMapTrackView(ctx);
        }
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Uses the Activity form of the request when the context is an Activity; a denial is passed to
     * `PermissionDeniedListener`.
     */
    public static void requestLocationPermission(Context ctx) {
        (ctx instanceof Activity
                ? AndPermission.with((Activity) ctx)
                : AndPermission.with(ctx))
                .permission(Permission.Group.LOCATION)
                .rationale(new PermissionRationale())
                .onDenied(new PermissionDeniedListener(ctx))
                .start();
    }

    /**
     * Must run before the other camera and location methods, which all dereference `mapStatus`.
     * Zoom starts from this class's saved level, or 16 when none is saved.
     */
    protected void bindViews(ItemHolder widgets) {
        mapStatus = new MapStatus2(getMapZoomLevel());

        // show last location
        lastLocation = getMyLastLocation();
        if (null != lastLocation) {
            // quick show last location
            animateMapStatus(lastLocation, null);
            waitingForLocation = false;
        } else {
            waitingForLocation = true;
        }

        widgets.firstView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A location within 0.1 degree of 0,0 counts as no fix, so the button does
                // nothing. For example, 0.05, -0.08 is ignored.
                if (null == lastLocation || (Math.abs(lastLocation.latitude) <= 0.1 && Math.abs(lastLocation.longitude) <= 0.1)) {
                } else {
                    moveCamera(null, lastLocation, 0);
                }
            }
        });

        widgets.secondView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPoint == null) {
                    return;
                }
                Coordinate latLng = new Coordinate(currentPoint.extra, currentPoint.latitude, currentPoint.longitude);
                moveCamera(null, latLng, 0);
            }
        });

        widgets.thirdView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third and fourth buttons pass 1000 and 2000 as the zoom argument with no
                // bounds or center. The zoom that `moveCamera` returns is saved under this class
                // and kept for later pending moves.
                float zoom = moveCamera(null, null, 1000);
                saveMapZoomLevel(zoom);
                mapStatus.zoom = zoom;
                Log.v(logTag, "zoom changed to " + zoom);
            }
        });

        widgets.fourthView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float zoom = moveCamera(null, null, 2000);
                saveMapZoomLevel(zoom);
                Log.v(logTag, "zoom changed to " + zoom);
                mapStatus.zoom = zoom;
            }
        });

        infoView = widgets.textView;
    }

    /**
     * record last location, return true if it is the first location after init
     */
    protected boolean updateLastLocation(Coordinate latLng) {
        // Same 0.1-degree rule as the location button; rejected fixes leave all state untouched.
        if (Math.abs(latLng.latitude) <= 0.1 && Math.abs(latLng.longitude) <= 0.1) {
            Log.w(logTag, "Ignore bad myloc:" + latLng);
            return false;
        }
        // Only the first good fix is persisted, so later fixes do not rewrite preferences.
        boolean firstTime = !gotLocationFix;
        if (firstTime)
            saveLastLocation(latLng);
        gotLocationFix = true;
        lastLocation = latLng;
        // When `bindViews` found no saved location, the first good fix moves the camera.
        if (waitingForLocation) {
            waitingForLocation = false;
            animateMapStatus(lastLocation, null);
        }
        return firstTime;
    }

    protected abstract float moveCamera(LineSegment bounds, Coordinate center, float zoom);

    protected abstract void clearOverlays();

    protected abstract void drawSegment(GpsPoint loc, GpsPoint prevLoc);

    protected abstract void drawTrack(TrackSegments trackInfo);

    /**
     * applies the given center or bounds now, or keeps them until the map is loaded
     */
    protected void animateMapStatus(Coordinate latlng, LineSegment bounds) {
        // An invalid center returns before the bounds are considered, so a call carrying both is
        // dropped entirely.
        if (latlng != null) {
            if (!latlng.isValid()) {
                Log.w(logTag, "animateMapStatus ingore latlng:" + latlng);
                return;
            }
            mapStatus.center = latlng;
        }
        if (bounds != null) {
            // Bounds that collapse to one point are rejected, and any center set just above stays
            // pending.
            if (bounds.isSamePoint()) {
                Log.w(logTag, "ignore empty bounds");
                return;
            }
            mapStatus.bounds = bounds;

            // Bounds win over the center. Turning off `waitingForLocation` and `autoCenter` stops
            // a later fix or the first shown point from moving the camera off the bounds.
            waitingForLocation = false;
            autoCenter = false;
            mapStatus.center = null;
        }
        // Once applied, the request is cleared and zoom drops to 0. For example, a restored 16 is
        // used for the first pending move, and later center-only moves pass 0 until a zoom button
        // sets a value.
        if (mapStatus.ready) {
            moveCamera(mapStatus.bounds, mapStatus.center, mapStatus.zoom);
            mapStatus.bounds = null;
            mapStatus.center = null;
            mapStatus.zoom = 0;
        } else {
            Log.v(logTag, "Pend animateMapStatus:" + mapStatus);
        }
    }

    /**
     * The subclass calls this when its map finishes loading. It flushes any pending request using
     * null arguments, then redraws a point shown before loading.
     */
    protected final void onMapLoaded2() {
        Log.d(logTag, "map loaded now");
        mapStatus.ready = true;
        animateMapStatus((Coordinate) null, (LineSegment) null);

        if (currentPoint != null) {
            showTrackPoint(currentPoint, false, false);
        }
    }

    public final void setShowCarInfoTime(boolean show) {
        showCarInfoTime = show;
    }

    public final void setShowCarInfo(boolean show) {
        showCarInfo = show;
    }

    public void setMapListener(TrackListener listener) {
        mapListener = listener;
    }

    /**
     * A null point fades the text out; otherwise the text fades in and shows time, altitude and
     * speed.
     */
    protected final void updateCarInfo(GpsPoint destPoint) {
        if (!showCarInfo) {
            return;
        }
        if (null == infoView) {
            return;
        }

        if (null == destPoint) {
            if (infoView.getVisibility() == View.VISIBLE) {
                infoView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_dismiss));
                infoView.setVisibility(View.INVISIBLE);
            }
            return;
        }

        if (infoView.getVisibility() != View.VISIBLE) {
            infoView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show));
            infoView.setVisibility(View.VISIBLE);
        }
        String text = "";
        if (destPoint.time >= 1325347200) {// 1325347200 = 2012-1-1
            // Time is in seconds; `1000L` makes the product a long before it becomes milliseconds.
            text += DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(destPoint.time * 1000L)).toString();
        }
        DecimalFormat df = new DecimalFormat();
        String style = "0.0";//定义要显示的数据的格式
        df.applyPattern(style);
        // Multiplying by 3.6 turns metres per second into km/h; for example, 10 is shown as 36.0.
        text += "   " + getContext().getString(R.string.altitude) + ":" + destPoint.altitude + "m   " + getContext().getString(R.string.speed) + ":" + df.format(destPoint.speed * 3.6f) + "km/h";
        infoView.setText(text);
    }

    abstract public void onCreate(final Bundle savedInstanceState);

    abstract public void onResume();

    abstract public void onPause();

    abstract public void onDestroy();

    abstract public void setLocationEnabled(boolean enabled);

    abstract public void setSnapshotListener(SnapshotListener listener);

    protected final void saveMapZoomLevel(float zoom) {
        // The key is the runtime class name, so each map subclass keeps its own zoom.
        String key = this.getClass().getName();
        try {
            SharedPreferences prefs = getContext().getSharedPreferences("map", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putFloat(key + "-zoom", zoom);
            edit.apply();
            Log.v(logTag, "save " + key + " map zoom level:" + zoom);
        } catch (Exception e) {
            Log.w(logTag, "saveMapZoomLevel error" + e);
        }
    }

    /**
     * Falls back to 16 when nothing is saved or the read throws.
     */
    private final float getMapZoomLevel() {
        String key = this.getClass().getName();
        float zoom = 16;
        try {
            SharedPreferences prefs = getContext().getSharedPreferences("map", Context.MODE_PRIVATE);
            zoom = prefs.getFloat(key + "-zoom", zoom);
        } catch (Exception e) {
            Log.w(logTag, "getMapZoomLevel error" + e);
        }
        Log.v(logTag, "load " + key + " map zoom level:" + zoom);
        return zoom;
    }

    /**
     * Latitude and longitude are stored as strings because `SharedPreferences` has no double type,
     * which keeps full precision.
     */
    private final void saveLastLocation(Coordinate latlng) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("last_location_coordtype", latlng.coord);
        edit.putString("last_location_latitude", latlng.latitude + "");
        edit.putString("last_location_longitude", latlng.longitude + "");
        edit.apply();
    }

    private final Coordinate getMyLastLocation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int type = prefs.getInt("last_location_coordtype", 0);
        String latitude = prefs.getString("last_location_latitude", "");
        String longitude = prefs.getString("last_location_longitude", "");
        // Missing or unparsable values yield null, which makes `bindViews` wait for a live fix.
        try {
            if (!latitude.isEmpty() && !longitude.isEmpty()) {
                double lat = Double.parseDouble(latitude);
                double lng = Double.parseDouble(longitude);
                return new Coordinate(type, lat, lng);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Splits the points into drawable segments, skipping invalid points
     * and starting a new segment after a time gap of more than 1800.
     */
    private void fillDrawInfo(List<GpsPoint> gpsPoint, TrackSegments out, boolean mustGps) {
        // Thins tracks above 36000 points. For 90000 points, increase is 2 and time is
        // 45000/(45000%36000)=5, so every 5th sampled point is skipped, keeping 36000. For 72000
        // points, rest is 0, so no sampled point is skipped.
        int increase = 1;
        int time = 0;
        if (gpsPoint.size() > 36000) {
            increase = gpsPoint.size() / 36000;
            time = gpsPoint.size() / increase;
            int rest = time % 36000;
            time = rest == 0 ? 0 : time / rest;
        }
        Log.d(logTag, "gps count=" + gpsPoint.size() + ",increase = " + increase + ",interval = " + time + ",mustGPS=" + mustGps);

        ArrayList<GpsPoint> segmentGPS = new ArrayList<>();
        GpsPoint lastPoint = null;
        for (int i = 0, n = 1; i < gpsPoint.size(); i += increase, n++) {
            if (time != 0 && n % time == 0)
                continue;

            GpsPoint point = gpsPoint.get(i);

            // Points at 0,0 or with zero time are dropped; with `mustGps`, so are points whose
            // `extra` is not `GpsPoint.defaultMode`.
            if (point.latitude == 0 && point.longitude == 0)
                continue;

            if (point.time == 0)
                continue;

            if (mustGps && point.extra != GpsPoint.defaultMode)
                continue;

            // A gap over 1800 time units ends the current segment; a segment with fewer than two
            // points is discarded.
            if (lastPoint != null && point.time - lastPoint.time > 1800) {
                if (segmentGPS.size() >= 2)
                    out.segments.add(segmentGPS);
                segmentGPS = new ArrayList<>();
            }

            // A point not near the last kept point is skipped without replacing it, so one outlier
            // does not break the line.
            if (lastPoint == null || lastPoint.isNear(point)) {
                segmentGPS.add(point);
                out.points.add(point);
                lastPoint = point;
            }
        }
        if (segmentGPS.size() >= 2) {
            out.segments.add(segmentGPS);
            segmentGPS = new ArrayList<>();
        }

        // Adds a two-point segment made of the last point and a copy. Any kept point therefore
        // makes `segments` non-empty, and an empty `segments` means no points were kept.
        if (lastPoint != null) {
            GpsPoint fake = new GpsPoint(lastPoint);// fake

            segmentGPS.add(lastPoint);
            segmentGPS.add(fake);

            out.segments.add(segmentGPS);

            out.points.add(lastPoint);
            out.points.add(fake);
        }
    }

    /**
     * Tries GPS-mode points first and falls back to every mode only when nothing was kept. Because
     * nothing was kept, the second pass starts from an empty result.
     */
    private TrackSegments buildDrawInfo(List<GpsPoint> gpsPoint) {
        TrackSegments out = new TrackSegments();
        fillDrawInfo(gpsPoint, out, true);
        if (out.segments.isEmpty())
            fillDrawInfo(gpsPoint, out, false);
        Log.i(logTag, "generateDrawInfo " + out);
        return out;
    }

    /**
     * The file is read and parsed on a background thread; listeners are called on the UI thread.
     */
    public final void loadTrackFile(String file) {
        LoadTrackTask task = new LoadTrackTask(file, null);
        task.execute();
    }

    /**
     * NULL is accepted
     */
    public final void showTrack(List<GpsPoint> gpsPoint) {
        if (null == gpsPoint) {
            clearTrack();
        } else {
            LoadTrackTask task = new LoadTrackTask(null, gpsPoint);
            task.execute();
        }
    }

    public final void showLatestPoint(GpsPoint p) {
        showTrackPoint(p, false, false);
    }

    /**
     * @param p
     * @param center : move center?
     */
    public final void showTrackPointAt(GpsPoint p, boolean center) {
        showTrackPoint(p, center, false);
    }

    /**
     * not handle null point
     *
     * @param p
     * @param center
     * @param fast   make display faster
     */
    public final void showTrackPoint(GpsPoint p, boolean center, boolean fast) {
        // `p` must not be null; invalid points are ignored without changing any state.
        if (!p.isValid())
            return;

        waitingForLocation = false;

        // The first point after bind or `clearTrack` always centers the map; later points center
        // only when `center` is true.
        if (autoCenter || center) {
            animateMapStatus(new Coordinate(p.extra, p.latitude, p.longitude), null);
        }

        // Fast mode appends a segment from the previous point only when `isPlausibleNext` accepts
        // it; otherwise the old drawing is replaced.
        if (fast && currentPoint != null && currentPoint.isPlausibleNext(p)) {// draw new path
            drawSegment(p, currentPoint);
        } else {
            drawSegment(p, null);// clear old and draw new
        }
        currentPoint = p;

        autoCenter = false;
        updateCarInfo(p);
    }

    private class LoadTrackTask extends AsyncTask<Void, Void, TrackSegments> {
        private final String fileName;
        private final List<GpsPoint> points;

        public LoadTrackTask(String file, List<GpsPoint> gps) {
            fileName = file;
            points = gps;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mapListener != null)
                mapListener.onLoadStart();
        }

        @Override
        protected TrackSegments doInBackground(Void... params) {
            List<GpsPoint> gpsPoint = null;
            if (fileName != null) {
                gpsPoint = DvrTrackLoader.loadTrack(fileName);
            }else
                gpsPoint = points;
            if (gpsPoint == null) {
                return null;
            }
            return buildDrawInfo(gpsPoint);
        }

        @Override
        protected void onPostExecute(TrackSegments result) {
            if (result == null) {
                return;
            }
            // A non-empty track stops the first live fix from recentering the map.
            if (!result.segments.isEmpty()) {
                waitingForLocation = false;
            }
            drawTrack(result);
            if (mapListener != null)
                mapListener.onTrackLoaded(result.points);
        }

    }

    /**
     * Resets to the state after bind: no point and auto-centering on. It hides the info text,
     * removes overlays and returns the camera to the last good location.
     */
    public final void clearTrack() {
        currentPoint = null;
        autoCenter = true;// reset
        updateCarInfo(null);
        clearOverlays();
        if (null == lastLocation || (Math.abs(lastLocation.latitude) <= 0.1 && Math.abs(lastLocation.longitude) <= 0.1)) {
        } else {
            moveCamera(null, lastLocation, 0);
        }
    }

}

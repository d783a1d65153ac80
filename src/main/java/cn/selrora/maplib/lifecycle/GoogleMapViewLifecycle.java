/*
 * Relays every lifecycle callback, in the host's order, to one Google MapView. Each of create,
 * start, resume, pause, stop and destroy first calls MapUtil.pLife(), while low memory and state
 * saving forward directly.
 */
package cn.selrora.maplib.lifecycle;

import android.os.Bundle;

import cn.selrora.maplib.util.MapUtil;

import com.google.android.gms.maps.MapView;

/**
 * Google MapView 的生命周期, 每个方法都转给 MapView.
 */
public class GoogleMapViewLifecycle implements ViewLifecycle {
    private final MapView mMapView;

    public GoogleMapViewLifecycle(MapView mapView) {
        mMapView = mapView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MapUtil.pLife();
        // Must run before any other call. The Google MapView expects onCreate first and shows
        // nothing until it has run.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        MapUtil.pLife();
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        MapUtil.pLife();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        MapUtil.pLife();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        MapUtil.pLife();
        mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        MapUtil.pLife();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Forwards with no MapUtil.pLife() call first.
        mMapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The Bundle passed here is the one onCreate later receives when the host is recreated.
        mMapView.onSaveInstanceState(outState);
    }
}

/*
 * Relays every lifecycle callback to one Google StreetViewPanoramaView in the host's order.
 * Create, start, resume, pause, stop and destroy each call MapUtil.pLife() first, while low memory
 * and state saving forward alone.
 */
package cn.selrora.maplib.lifecycle;

import android.os.Bundle;

import cn.selrora.maplib.util.MapUtil;

import com.google.android.gms.maps.StreetViewPanoramaView;

/**
 * Google 街景 StreetViewPanoramaView 的生命周期, 每个方法都转给 View.
 */
public class GooglePanoramaViewLifecycle implements ViewLifecycle {
    private final StreetViewPanoramaView mPanoramaView;

    public GooglePanoramaViewLifecycle(StreetViewPanoramaView panoramaView) {
        mPanoramaView = panoramaView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MapUtil.pLife();
        // This must come before start, resume and the rest, so the host has to call onCreate
        // first.
        mPanoramaView.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        MapUtil.pLife();
        mPanoramaView.onStart();
    }

    @Override
    public void onResume() {
        MapUtil.pLife();
        mPanoramaView.onResume();
    }

    @Override
    public void onPause() {
        MapUtil.pLife();
        mPanoramaView.onPause();
    }

    @Override
    public void onStop() {
        MapUtil.pLife();
        mPanoramaView.onStop();
    }

    @Override
    public void onDestroy() {
        MapUtil.pLife();
        // After this, no other callback should reach the view.
        mPanoramaView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mPanoramaView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Whatever the view writes here comes back through onCreate's savedInstanceState after
        // recreation.
        mPanoramaView.onSaveInstanceState(outState);
    }
}

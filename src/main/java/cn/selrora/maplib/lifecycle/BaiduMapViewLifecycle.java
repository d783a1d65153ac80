/*
 * Forwards the host's create, resume, pause, destroy and state-saving callbacks to one Baidu
 * MapView. Before each of the first four it calls MapUtil.pLife(). The host must call these in
 * lifecycle order.
 */
package cn.selrora.maplib.lifecycle;

import android.os.Bundle;

import cn.selrora.maplib.util.MapUtil;

import com.baidu.mapapi.map.MapView;

/**
 * 百度 MapView 的生命周期. MapView 没有 start/stop/lowMemory, 这些方法什么都不做.
 */
public class BaiduMapViewLifecycle implements ViewLifecycle {
    private final MapView mMapView;

    public BaiduMapViewLifecycle(MapView mapView) {
        mMapView = mapView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MapUtil.pLife();
        // The MapView's own Context is passed, since this onCreate overload needs one and the
        // class holds no other.
        mMapView.onCreate(mMapView.getContext(), savedInstanceState);
    }

    @Override
    public void onStart() {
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
    }

    @Override
    public void onDestroy() {
        MapUtil.pLife();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving state forwards without calling MapUtil.pLife() first, unlike the other forwarded
        // calls.
        mMapView.onSaveInstanceState(outState);
    }
}

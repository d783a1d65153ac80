/*
 * Forwards resume, pause and destroy to one Baidu PanoramaView, calling MapUtil.pLife() before
 * each. The other callbacks do nothing, so the view keeps no saved state across recreation.
 */
package cn.selrora.maplib.lifecycle;

import android.os.Bundle;

import cn.selrora.maplib.util.MapUtil;

import com.baidu.lbsapi.panoramaview.PanoramaView;

/**
 * 百度全景 PanoramaView 的生命周期. PanoramaView 只有 resume/pause/destroy, 其余方法什么都不做.
 */
public class BaiduPanoramaViewLifecycle implements ViewLifecycle {
    private final PanoramaView mPanoramaView;

    public BaiduPanoramaViewLifecycle(PanoramaView panoramaView) {
        mPanoramaView = panoramaView;
    }

    /**
     * No onCreate is forwarded, so the view needs no saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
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
    }

    @Override
    public void onDestroy() {
        MapUtil.pLife();
        // This view's teardown method is destroy(), not onDestroy(). After it the view must not be
        // resumed again.
        mPanoramaView.destroy();
    }

    @Override
    public void onLowMemory() {
    }

    /**
     * Nothing is written to outState, so a recreated host starts the panorama fresh.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}

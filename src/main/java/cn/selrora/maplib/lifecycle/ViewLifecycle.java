/*
 * Callbacks a host Activity or Fragment forwards so that its map or panorama view follows the
 * host's lifecycle.
 */
package cn.selrora.maplib.lifecycle;

import android.os.Bundle;

/**
 * 需要跟随 Activity/Fragment 生命周期的 View (地图, 全景) 的生命周期方法.
 */
public interface ViewLifecycle {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(Bundle outState);
}

package cn.selrora.maplib.panorama;

import android.view.View;

import androidx.annotation.Nullable;

import cn.selrora.maplib.CoordTypeSupplier;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.lifecycle.ViewLifecycleSupplier;

/**
 * 全景(街景)的包装, 统一百度全景和 Google 街景.
 */
public interface PanoramaWrapper extends ViewLifecycleSupplier, CoordTypeSupplier {

    View getPanoramaView();

    boolean isReady();

    /**
     * The callback runs once the panorama is ready, always posted and never inside this call.
     */
    void setOnPanoramaReadyCallback(OnPanoramaReadyCallback onPanoramaReadyCallback);

    default void getPanoramaAsync(OnPanoramaReadyCallback onPanoramaReadyCallback) {
        setOnPanoramaReadyCallback(onPanoramaReadyCallback);
    }

    void setOnPanoramaChangeListener(OnPanoramaChangeListener onPanoramaChangeListener);

    void setZOrderMediaOverlay(boolean isMediaOverlay);

    /**
     * 显示离这个位置最近的全景.
     */
    void setPosition(LatLng latLng);

    interface OnPanoramaReadyCallback {
        void onPanoramaReady(PanoramaWrapper panorama);
    }

    interface OnPanoramaChangeListener {
        /**
         * @param latLng 新全景的位置; null 表示此处没有全景
         */
        void onPanoramaChange(@Nullable LatLng latLng);
    }
}

/*
 * Lets a caller ask for the panorama wrapper before the fragment's view exists. A request made too
 * early is stored and replayed once the view has been created.
 */
package cn.selrora.maplib.panorama;

import android.os.Bundle;
import android.view.View;

import cn.selrora.maplib.ViewWrapperFragment;

public abstract class AbstractPanoramaFragment extends ViewWrapperFragment<PanoramaWrapper> {
    private PanoramaWrapper.OnPanoramaReadyCallback mOnPanoramaReadyCallback;

    /**
     * @param onPanoramaReadyCallback 全景回调
     */
    public void getPanoramaAsync(PanoramaWrapper.OnPanoramaReadyCallback onPanoramaReadyCallback) {
        // With no wrapper yet, the callback is only stored, and a second early call replaces the
        // first one.
        if (mWrapper == null) {
            this.mOnPanoramaReadyCallback = onPanoramaReadyCallback;
        } else {
            mWrapper.getPanoramaAsync(onPanoramaReadyCallback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass call; a callback was stored, so mWrapper must be set by this
        // point.
        if (mOnPanoramaReadyCallback != null) {
            mWrapper.getPanoramaAsync(mOnPanoramaReadyCallback);
        }
    }
}

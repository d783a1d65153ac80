// Plain stand-in of the Baidu panorama SDK (com.baidu.lbsapi), written for this project because
// no registry serves that SDK. It shows no panorama and calls no server.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The panorama view: a frame holding one surface, as the SDK's does. The SDK loads the panorama of
 * a position from Baidu's server, which cannot be reached here, so each request is answered later
 * on the main thread with "load begins" and then a load error (no panorama at that position).
 */
public class PanoramaView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PanoramaViewListener mListener;
    private boolean mDestroyed;

    public PanoramaView(Context context) {
        this(context, null);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        mListener = listener;
    }

    /**
     * Shows the panorama at a BD09 position, longitude first.
     */
    public void setPanorama(double longitude, double latitude) {
        if (mDestroyed) {
            return;
        }
        mHandler.post(() -> {
            PanoramaViewListener listener = mListener;
            if (mDestroyed || listener == null) {
                return;
            }
            listener.onLoadPanoramaBegin();
            listener.onLoadPanoramaError("no panorama at " + latitude + "," + longitude + ": network unavailable");
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}

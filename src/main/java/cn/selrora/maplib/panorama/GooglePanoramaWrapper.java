/*
 * Wraps a Google StreetViewPanoramaView behind the panorama wrapper interface. The
 * StreetViewPanorama object arrives asynchronously. Until it does, isReady is false, setPosition
 * does nothing, and a ready callback is stored so it can be fired on arrival. Positions are
 * converted to and from WGS84.
 */
package cn.selrora.maplib.panorama;

import android.content.Context;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.lifecycle.GooglePanoramaViewLifecycle;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;

public class GooglePanoramaWrapper extends AbsPanoramaWrapper {
    public static GooglePanoramaWrapper create(Context context) {
        return new GooglePanoramaWrapper(new StreetViewPanoramaView(context));
    }

    private StreetViewPanoramaView mPanoramaView;
    private StreetViewPanorama mPanorama;
    private OnPanoramaReadyCallback mOnPanoramaReadyCallback;

    public GooglePanoramaWrapper(StreetViewPanoramaView panoramaView) {
        super(new GooglePanoramaViewLifecycle(panoramaView));
        mPanoramaView = panoramaView;
        // When the panorama arrives it is stored first, so isReady is already true when the stored
        // callback fires. Any exception from MapsInitializer is printed and ignored, so the
        // callback still runs.
        mPanoramaView.getStreetViewPanoramaAsync(streetViewPanorama -> {
            mPanorama = streetViewPanorama;
            try {
                MapsInitializer.initialize(mPanoramaView.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            OnPanoramaReadyCallback callback = mOnPanoramaReadyCallback;
            if (callback != null) {
                callback.onPanoramaReady(GooglePanoramaWrapper.this);
            }
        });
    }

    @Override
    public StreetViewPanoramaView getPanoramaView() {
        return mPanoramaView;
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    @Override
    public void setOnPanoramaReadyCallback(OnPanoramaReadyCallback onPanoramaReadyCallback) {
        // Before the panorama exists only the latest callback is kept. After that, the callback is
        // posted to the view's thread.
        if (mPanorama == null) {
            mOnPanoramaReadyCallback = onPanoramaReadyCallback;
        } else {
            mPanoramaView.post(() -> {
                onPanoramaReadyCallback.onPanoramaReady(GooglePanoramaWrapper.this);
            });
        }
    }

    @Override
    public boolean isReady() {
        return mPanorama != null;
    }

    @Override
    public LatLng.CoordType getCoordType() {
        return LatLng.CoordType.WGS84;
    }

    @Override
    public void setPosition(LatLng latLng) {
        // A local copy is read once and null-checked, so positions set before the panorama is
        // ready are ignored.
        StreetViewPanorama panorama = mPanorama;
        if (panorama != null) {
            panorama.setPosition(latLng.toGoogle(getCoordType()));
        }
    }

    @Override
    public void setOnPanoramaChangeListener(OnPanoramaChangeListener onPanoramaChangeListener) {
        StreetViewPanorama panorama = mPanorama;
        // The listener is attached only when the panorama already exists; one passed in earlier
        // than that is never registered.
        if (panorama != null) {
            panorama.setOnStreetViewPanoramaChangeListener(streetViewPanoramaLocation -> {
                // A null location from the SDK is passed on as null. Otherwise its position is
                // wrapped as a WGS84 LatLng.
                LatLng latLng = streetViewPanoramaLocation != null ? LatLng.from(getCoordType(), streetViewPanoramaLocation.position) : null;
                onPanoramaChangeListener.onPanoramaChange(latLng);
            });
        }
    }
}

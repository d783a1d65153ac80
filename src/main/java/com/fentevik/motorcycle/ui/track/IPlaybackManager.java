package com.fentevik.motorcycle.ui.track;

import android.util.Property;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.util.SphericalUtil;

import java.util.List;

/**
 * Plays a track back by moving a marker along its points. Playback starts paused.
 */
public interface IPlaybackManager {

    /**
     * Moves the marker to the point with this index; playback goes on from there if it was playing.
     */
    void seekTo(int index);

    boolean isPaused();

    boolean isPlaying();

    void pause();

    /**
     * Starts or continues playback; after the end it starts again from the first point.
     */
    void resume();

    /**
     * Playback durations are multiplied by factor, so a smaller factor plays faster.
     */
    void setDurationFactor(float factor);

    void setOnPositionUpdateListener(OnPositionUpdateListener listener);

    void setOnPlayStateChangedListener(OnPlayStateChangedListener listener);

    interface OnPositionUpdateListener {
        /**
         * @param index    index of the last point passed
         * @param position where the marker is now, between that point and the next
         */
        void onPositionUpdate(int index, LatLng position);
    }

    interface OnPlayStateChangedListener {
        void onPlayStateChanged(boolean paused);
    }

    /**
     * Holds the marker, the points, the duration factor and the listeners.
     */
    abstract class AbsPlaybackManager implements IPlaybackManager {
        protected static final String TAG = "PlaybackManager";

        /**
         * The marker's position, for animators.
         */
        public static final Property<Marker, LatLng> PROPERTY_POSITION = new Property<Marker, LatLng>(LatLng.class, "position") {
            @Override
            public LatLng get(Marker object) {
                return object.getPosition();
            }

            @Override
            public void set(Marker object, LatLng value) {
                object.setPosition(value);
            }
        };

        /**
         * The marker's rotation in degrees clockwise, for animators.
         */
        public static final Property<Marker, Float> PROPERTY_ROTATION = new Property<Marker, Float>(Float.class, "rotation") {
            @Override
            public Float get(Marker object) {
                return object.getRotation();
            }

            @Override
            public void set(Marker object, Float value) {
                object.setRotation(value);
            }
        };

        protected final Marker mMarker;
        protected final List<LatLng> mPoints;
        protected float mDurationFactor = 1;

        private OnPositionUpdateListener mOnPositionUpdateListener;
        private OnPlayStateChangedListener mOnPlayStateChangedListener;

        public AbsPlaybackManager(Marker marker, List<LatLng> points) {
            mMarker = marker;
            mPoints = points;
        }

        @Override
        public boolean isPlaying() {
            return !isPaused();
        }

        @Override
        public void setDurationFactor(float factor) {
            mDurationFactor = factor;
        }

        @Override
        public void setOnPositionUpdateListener(OnPositionUpdateListener listener) {
            mOnPositionUpdateListener = listener;
        }

        @Override
        public void setOnPlayStateChangedListener(OnPlayStateChangedListener listener) {
            mOnPlayStateChangedListener = listener;
        }

        protected void notifyPositionUpdate(int index, LatLng position) {
            if (mOnPositionUpdateListener != null) {
                mOnPositionUpdateListener.onPositionUpdate(index, position);
            }
        }

        protected void notifyStateChanged(boolean paused) {
            if (mOnPlayStateChangedListener != null) {
                mOnPlayStateChangedListener.onPlayStateChanged(paused);
            }
        }

        /**
         * Puts the marker on the point and reports it.
         */
        protected void updateMarkerPosition(int index) {
            LatLng position = mPoints.get(index);
            PROPERTY_POSITION.set(mMarker, position);
            notifyPositionUpdate(index, position);
        }

        /**
         * Turns the marker to the heading of the leg that starts at the point; the last point keeps
         * the heading of the leg that ends there.
         */
        protected void updateMarkerRotation(int index) {
            if (mPoints.size() < 2) {
                return;
            }
            int from = Math.min(index, mPoints.size() - 2);
            PROPERTY_ROTATION.set(mMarker, (float) SphericalUtil.computeHeading(mPoints.get(from), mPoints.get(from + 1)));
        }
    }
}

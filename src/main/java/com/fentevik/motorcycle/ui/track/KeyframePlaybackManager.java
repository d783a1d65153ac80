package com.fentevik.motorcycle.ui.track;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.LinearInterpolator;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.util.SphericalUtil;

import com.fentevik.motorcycle.util.map2.LatLngTypeEvaluator;
import com.fentevik.motorcycle.widget.anim.CancelStateAnimatorListener;
import com.fentevik.motorcycle.widget.anim.IAnimator;
import com.fentevik.motorcycle.widget.anim.IAnimatorKt;

import java.util.Arrays;
import java.util.List;

/**
 * Plays the whole track as one animation: the marker's position has a keyframe for every point,
 * timed by the distance travelled (like {@link StepPlaybackManager}, 0.2778 m per millisecond at
 * factor 1). Pause, seek and speed changes act on that one animator, so playback does not stop
 * between points.
 */
public class KeyframePlaybackManager extends IPlaybackManager.AbsPlaybackManager {
    private static final double MILLIS_PER_METER = 1 / 0.277777761220932;

    /**
     * Play time of each point at factor 1.
     */
    private final long[] mPointTimes;
    /**
     * Null with fewer than two points, when there is nothing to play.
     */
    private final ObjectAnimator mObjectAnimator;
    private final IAnimator mAnimator;

    private boolean mPaused = true;
    // 当前游标位置: 最后经过的点
    private int mIndex = 0;
    // The point whose leg heading the marker shows.
    private int mRotationIndex = -1;
    // Played part of the animation, 0 to 1.
    private float mFraction = 0;

    public KeyframePlaybackManager(Marker marker, List<LatLng> points) {
        super(marker, points);
        int size = points.size();
        mPointTimes = new long[size];
        for (int i = 1; i < size; i++) {
            double distance = SphericalUtil.computeDistanceBetween(points.get(i - 1), points.get(i));
            // At least 1 ms a leg, so the keyframe fractions keep rising.
            mPointTimes[i] = mPointTimes[i - 1] + Math.max(1, Math.round(distance * MILLIS_PER_METER));
        }

        if (size < 2) {
            mObjectAnimator = null;
            mAnimator = null;
            return;
        }

        long total = getTotalTime();
        Keyframe[] keyframes = new Keyframe[size];
        for (int i = 0; i < size; i++) {
            keyframes[i] = Keyframe.ofObject((float) mPointTimes[i] / total, points.get(i));
        }
        PropertyValuesHolder position = PropertyValuesHolder.ofKeyframe(PROPERTY_POSITION, keyframes);
        position.setEvaluator(new LatLngTypeEvaluator());

        mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(marker, position);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.setDuration(scale(total));
        mObjectAnimator.addUpdateListener(animation ->
                onFrame(animation.getAnimatedFraction(), (LatLng) animation.getAnimatedValue()));

        mAnimator = IAnimatorKt.createAnimator(mObjectAnimator);
        mAnimator.addListener(new CancelStateAnimatorListener() {
            @Override
            public void onAnimationEndOrCancel(Animator animation, boolean isCancel) {
                if (!isCancel) {
                    performEnd();
                }
            }
        });
    }

    @Override
    public void seekTo(int index) {
        if (mPoints.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, mPoints.size() - 1));
        if (mAnimator != null) {
            // While playing this jumps; otherwise the next resume() starts here.
            mAnimator.setCurrentPlayTime(scale(mPointTimes[index]));
            mFraction = (float) mPointTimes[index] / getTotalTime();
        }
        // The frame of the seek may round to the point before, so the point itself is reported.
        mIndex = index;
        mRotationIndex = index;
        updateMarkerPosition(index);
        updateMarkerRotation(index);
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void pause() {
        if (mAnimator == null || mPaused) {
            return;
        }
        mPaused = true;
        notifyStateChanged(true);
        mAnimator.pause();
    }

    @Override
    public void resume() {
        if (mAnimator == null) {
            // 只有一个点: 没有可播放的, 只报告位置
            if (!mPoints.isEmpty()) {
                updateMarkerPosition(0);
            }
            return;
        }
        if (!mPaused) {
            return;
        }
        if (mAnimator.isPaused()) {
            mAnimator.resume();
        } else {
            // 播放结束后从头开始
            if (mIndex >= mPoints.size() - 1) {
                mAnimator.setCurrentPlayTime(0);
            }
            // Starts where a seek left the animator, else at the beginning.
            mAnimator.start();
        }
        mPaused = false;
        notifyStateChanged(false);
    }

    /**
     * Keeps the position: the animation goes on from the same fraction of its new duration.
     */
    @Override
    public void setDurationFactor(float factor) {
        super.setDurationFactor(factor);
        if (mObjectAnimator != null) {
            mObjectAnimator.setDuration(scale(getTotalTime()));
            mAnimator.setCurrentPlayTime(Math.round(mFraction * mObjectAnimator.getDuration()));
        }
    }

    private void onFrame(float fraction, LatLng position) {
        mFraction = fraction;
        mIndex = indexAt(fraction);
        // 进入新的一段时瞬间更新rotation
        if (mIndex != mRotationIndex) {
            mRotationIndex = mIndex;
            updateMarkerRotation(mIndex);
        }
        notifyPositionUpdate(mIndex, position);
    }

    /**
     * 处理结束时的逻辑
     */
    private void performEnd() {
        mFraction = 1;
        mIndex = mPoints.size() - 1;
        notifyPositionUpdate(mIndex, mPoints.get(mIndex));
        if (!mPaused) {
            mPaused = true;
            notifyStateChanged(true);
        }
    }

    /**
     * The last point passed at this fraction of the animation.
     */
    private int indexAt(float fraction) {
        long time = Math.round(fraction * (double) getTotalTime());
        int i = Arrays.binarySearch(mPointTimes, time);
        // Not found: i is -(insertion point) - 1, and the point before the insertion point is
        // the one passed.
        int index = i >= 0 ? i : -i - 2;
        return Math.max(0, Math.min(index, mPoints.size() - 1));
    }

    private long getTotalTime() {
        return mPointTimes[mPointTimes.length - 1];
    }

    private long scale(long time) {
        return Math.round(time * (double) mDurationFactor);
    }
}

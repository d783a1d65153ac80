/*
 * Plays a route back on a map marker one leg at a time. next() animates the position from the
 * point at mIndex to the following point and sets the heading at once. On a natural end it
 * advances mIndex and chains the next leg, and performEnd() runs at the last point. pause(),
 * resume() and seekTo() act on the current animator. mPaused holds the state reported through
 * notifyStateChanged.
 */
package com.fentevik.motorcycle.ui.track;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.util.SphericalUtil;

import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.map2.LatLngTypeEvaluator;
import com.fentevik.motorcycle.widget.anim.CancelStateAnimatorListener;
import com.fentevik.motorcycle.widget.anim.IAnimator;
import com.fentevik.motorcycle.widget.anim.IAnimatorKt;

import java.util.List;

import kotlin.Unit;

public class StepPlaybackManager extends IPlaybackManager.AbsPlaybackManager {
  public final static long DURATION_ROTATION_360 = 500;

  private LatLngTypeEvaluator mLatLngTypeEvaluator = new LatLngTypeEvaluator();
  private LinearInterpolator mInterpolator = new LinearInterpolator();

  /**
   * Shared by every leg; each frame reports the interpolated LatLng with mIndex, which still holds
   * the running leg's start point.
   */
  private ValueAnimator.AnimatorUpdateListener mPositionAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      LatLng value = (LatLng) animation.getAnimatedValue();
      notifyPositionUpdate(mIndex, value);
    }
  };
  private IAnimator mAnimator = null;
  // 当前游标位置
  private int mIndex = 0;
  /**
   * Starts true so the first resume() builds a leg; resume() does nothing while this is false.
   */
  private boolean mPaused = true;

  public StepPlaybackManager(Marker marker, List<LatLng> points) {
    super(marker, points);
  }

  /**
   * Cancelling first keeps the old leg's listener from advancing the index.
   */
  @Override
  public void seekTo(int index) {
    if (mAnimator != null) {
      mAnimator.cancel();
    }
    this.mIndex = index;
    // While paused the marker jumps to the chosen point and heading; while playing, a new leg
    // starts from that point.
    if (isPaused()) {
      updateMarkerPosition(mIndex);
      updateMarkerRotation(mIndex);
    } else {
      next();
    }
  }

  @Override
  public boolean isPaused() {
    return mPaused;
  }

  @Override
  public void pause() {
    if(mAnimator == null){
      return;
    }
    if (!mPaused) {
      mPaused = true;
      notifyStateChanged(true);
      mAnimator.pause();
    }
  }

  @Override
  public void resume() {
    if (mPaused) {
      if (mAnimator != null && mAnimator.isPaused()) {
        mAnimator.resume();
      } else {
        // 重置动画
        if (mIndex >= mPoints.size() - 1) {
          mIndex = 0;
        }
        next();
      }
      mPaused = false;
      notifyStateChanged(false);
    }
  }

  /**
   * 处理结束时的逻辑
   */
  private void performEnd() {
    if (!mPoints.isEmpty()) {
      notifyPositionUpdate(mIndex, mPoints.get(mIndex));
    }
    // pause() must run before mAnimator is cleared: it returns early on a null animator and would
    // skip setting mPaused and notifying. Clearing it afterwards makes the next resume() build a
    // fresh leg.
    pause();
    mAnimator = null;
  }

  private void next() {
    if (mIndex >= mPoints.size() - 1) {
      performEnd();
      return;
    }
    LatLng from = mPoints.get(mIndex);
    LatLng to = mPoints.get(mIndex + 1);
    double distance = SphericalUtil.computeDistanceBetween(from, to);
    // Duration is linear in the leg's distance, scaled by mDurationFactor, so with the same factor
    // a leg twice as long lasts twice as long.
    long duration = (long) (distance / 0.277777761220932 * mDurationFactor);
    L.i(TAG, "distance: %s, duration: %s", distance, duration);
    // 更新位置
    ObjectAnimator animator = ObjectAnimator.ofObject(mMarker, PROPERTY_POSITION, mLatLngTypeEvaluator, from, to).setDuration(duration);
    animator.addUpdateListener(mPositionAnimatorUpdateListener);
    // 瞬间更新rotation
    PROPERTY_ROTATION.set(mMarker, (float) SphericalUtil.computeHeading(from, to));
    animator.setInterpolator(mInterpolator);
    mAnimator = IAnimatorKt.createAnimator(animator);
    mAnimator.addListener(new CancelStateAnimatorListener() {
      @Override
      public void onAnimationEndOrCancel(Animator animation, boolean isCancel) {
        // A cancelled leg, as from seekTo(), must not advance; only a natural end moves on.
        if (!isCancel) {
          mIndex++;
          next();
        }
      }
    });
    mAnimator.start();
  }

  private static void logRotationUpdate(ValueAnimator animation) {
    L.i(TAG, "animator>> rotation: %s", animation.getAnimatedValue());
  }

  private Unit applyInterpolator(AnimatorSet animatorSet) {
    animatorSet.setInterpolator(mInterpolator);
    return Unit.INSTANCE;
  }

  /**
   * 计算结束时的角度
   */
  public static float computeEndRotation(float currentRotation, float endRotation) {
    // Keeps the turn under 180 degrees. With current 170 and end -170, r is -340, so the result is
    // -170 + 360 = 190, a 20 degree turn instead of 340.
    float r = endRotation - currentRotation;
    if (Math.abs(r) > 180) {
      return endRotation - Math.signum(r) * 360;
    }
    return endRotation;
  }
}

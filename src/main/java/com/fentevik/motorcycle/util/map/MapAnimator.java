/*
 * Plays a route on a map as two polylines. A foreground line first grows from the first point
 * through every route point. It is then overlaid by trimming the drawn path from its start, after
 * which a loop fades the foreground colour and repeats the trim without end. A single shared
 * instance holds the animator sets and polylines, so a new animateRoute call or clear() stops and
 * removes what the previous call left. Colour and width setters must be called before
 * animateRoute, which reads them when building the lines and the fade.
 */
package com.fentevik.motorcycle.util.map;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ObservableBoolean;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Polyline;
import cn.selrora.maplib.map.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 起点到终点往复动画
 */
public class MapAnimator {


    /**
     * Created lazily and returned by getInstance; every caller shares its route state.
     */
    private static MapAnimator mapAnimator;
    private AnimatorSet firstRunAnimSet;
    private AnimatorSet secondLoopRunAnimSet;
    private Polyline foregroundPolyline;
    private Polyline backgroundPolyline;
    private PolylineOptions optionsForeground;
    private int foregroundLineColor = Color.RED;
    private int backgroundLineColor = Color.GREEN;
    private int foregroundLineWidth = 10;
    private int backgroundLineWidth = 10;
    final static int GREY = Color.parseColor("#FFA7A6A6");
    /**
     * Observable flag for bound views: false while the first run plays, true once it ends, and
     * reset on each animateRoute.
     */
    public ObservableBoolean animatorEnd = new ObservableBoolean(false);

    private MapAnimator() {
    }

    public static MapAnimator getInstance() {
        if (null == mapAnimator) {
            mapAnimator = new MapAnimator();
        }
        return mapAnimator;
    }


    public void clear() {
        if (null != firstRunAnimSet) {
            // Listeners are removed before end(), since end() fires onAnimationEnd, which would
            // otherwise start or restart the loop set.
            firstRunAnimSet.removeAllListeners();
            firstRunAnimSet.end();
            firstRunAnimSet.cancel();
        }
        if (null != secondLoopRunAnimSet) {
            secondLoopRunAnimSet.removeAllListeners();
            secondLoopRunAnimSet.end();
            secondLoopRunAnimSet.cancel();
        }
        if (null != foregroundPolyline) {
            foregroundPolyline.remove();
        }
        if (null != backgroundPolyline) {
            backgroundPolyline.remove();
        }
    }

    /**
     * Builder-style setters return this for chaining, and they affect only the next animateRoute.
     */
    public MapAnimator setForColor(int color) {
        foregroundLineColor = color;
        return this;
    }

    public MapAnimator setBgdColor(int color) {
        backgroundLineColor = color;
        return this;
    }

    public MapAnimator setForWidth(int width) {
        foregroundLineWidth = width;
        return this;
    }

    public MapAnimator setBgdWidth(int width) {
        backgroundLineWidth = width;
        return this;
    }

    public void animateRoute(MapWrapper mapView, final List<LatLng> points) {
        animatorEnd.set(false);
        // New sets are made each time because the old ones have lost their listeners and been
        // stopped, as in clear().
        if (null == firstRunAnimSet) {
            firstRunAnimSet = new AnimatorSet();
        } else {
            firstRunAnimSet.removeAllListeners();
            firstRunAnimSet.end();
            firstRunAnimSet.cancel();
            firstRunAnimSet = new AnimatorSet();
        }
        if (null == secondLoopRunAnimSet) {
            secondLoopRunAnimSet = new AnimatorSet();
        } else {
            secondLoopRunAnimSet.removeAllListeners();
            secondLoopRunAnimSet.end();
            secondLoopRunAnimSet.cancel();
            secondLoopRunAnimSet = new AnimatorSet();
        }
        if (null != foregroundPolyline) {
            foregroundPolyline.remove();
        }
        if (null != backgroundPolyline) {
            backgroundPolyline.remove();
        }

        // 前景线与背景线都从起点（重复两次）开始
        final List<LatLng> tmpPoints = new ArrayList<>();
        // The list must not be empty, or List.get(0) throws IndexOutOfBoundsException. Two copies
        // give each line two points at the start, matching the two-point minimum the overlay
        // update keeps.
        tmpPoints.add(points.get(0));
        tmpPoints.add(points.get(0));

        PolylineOptions optionsBackground = new PolylineOptions().points(tmpPoints).color(backgroundLineColor).width(backgroundLineWidth);
        backgroundPolyline = mapView.addPolyline(optionsBackground);

        optionsForeground = new PolylineOptions()
                .points(tmpPoints)
                .color(foregroundLineColor)
                .width(foregroundLineWidth);
        foregroundPolyline = mapView.addPolyline(optionsForeground);
        //x 动画一：剩余路程
        final ValueAnimator routeOverlayAnimator = ValueAnimator.ofInt(0, 100);
        routeOverlayAnimator.setDuration(2000);
        routeOverlayAnimator.setInterpolator(new DecelerateInterpolator());
        routeOverlayAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                List<LatLng> latLngList = backgroundPolyline.getPoints();
                int percentValue = (int) animation.getAnimatedValue();
                // Trims the leading share of the background path and shows the rest on the
                // foreground: with 50 points at 40 percent, 20 are removed and the last 30 are
                // drawn.
                float indexToRemove = latLngList.size() * (percentValue / 100.0f);
                latLngList.subList(0, (int) indexToRemove).clear();
                boolean hasNull = false;
                // Below two points, for example at 100 percent when the list is empty, the route's
                // final point is added twice so the line still has two points.
                if (latLngList.size() < 2) {// 点数不足两个时临时补上终点
                    if (tmpPoints.size() == 0) {
                        throw new NullPointerException("集合里面至少包含一个有效坐标");
                    }
                    hasNull = true;
                    latLngList.add(points.get(points.size() - 1));
                    latLngList.add(points.get(points.size() - 1));
                }
                foregroundPolyline.setPoints(latLngList);
                // The two padding points are taken back off the list after it has been passed to
                // setPoints.
                if (hasNull) {
                    for (int i = 0; i < 2; i++) {
                        latLngList.remove(latLngList.get(latLngList.size() - 1));
                    }
                }
            }
        });
        routeOverlayAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {//将已经跑的路线颜色改变
                foregroundPolyline.setColor(GREY);

                // At the end of each overlay the foreground turns grey and again shows the whole
                // background path, so the next fade starts from a full line.
                foregroundPolyline.setPoints(backgroundPolyline.getPoints());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //x 动画2：第二遍走过的路线颜色淡化
        ValueAnimator colorFadeOutAnim = ValueAnimator.ofObject(new ArgbEvaluator(), foregroundLineColor, backgroundLineColor);
        colorFadeOutAnim.setInterpolator(new AccelerateInterpolator());
        colorFadeOutAnim.setDuration(1200);
        colorFadeOutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { // 逐帧更新前景线颜色
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                foregroundPolyline.setColor((Integer) animation.getAnimatedValue());
            }
        });

        //x 动画3：路线正向增长动画
        final ObjectAnimator objRouteIncreaseForwardAnim = ObjectAnimator.ofObject(this, "routeIncreaseForward", new RouteEvaluator(),
                points.toArray());
        objRouteIncreaseForwardAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        objRouteIncreaseForwardAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Copies the grown path, interpolated points included, into the background so the
                // overlay has a full path to trim.
                backgroundPolyline.setPoints(foregroundPolyline.getPoints());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objRouteIncreaseForwardAnim.setDuration(1600);

        //x 设置动画序列
        firstRunAnimSet.playSequentially(objRouteIncreaseForwardAnim, routeOverlayAnimator);
        firstRunAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Signals completion before handing off to the loop.
                animatorEnd.set(true);
                // The first run goes on into the looping fade and overlay.
                secondLoopRunAnimSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Each loop pass plays the fade and then the overlay, after a 200 ms start delay.
        secondLoopRunAnimSet.playSequentially(colorFadeOutAnim, routeOverlayAnimator);
        secondLoopRunAnimSet.setStartDelay(200);
        secondLoopRunAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting on end makes the loop endless until clear() or another animateRoute
                // removes this listener.
                secondLoopRunAnimSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        firstRunAnimSet.start();
    }

    /**
     * Public and named to match the "routeIncreaseForward" property, since ObjectAnimator calls it
     * by reflection, so renaming either side stops the growth. It appends to the current
     * foreground points rather than replacing them.
     */
    public void setRouteIncreaseForward(LatLng nextPoint) {
        List<LatLng> tmpPoints = foregroundPolyline.getPoints();
        tmpPoints.add(nextPoint);
        foregroundPolyline.setPoints(tmpPoints);
    }

}

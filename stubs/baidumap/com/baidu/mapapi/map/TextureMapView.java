// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The map view variant the SDK draws on a TextureView. In the stand-in it behaves as {@link MapView}:
 * its {@link BaiduMap} keeps the map state and becomes loaded after the view is first laid out.
 */
public class TextureMapView extends FrameLayout {
    private final BaiduMap mMap;

    public TextureMapView(Context context) {
        this(context, (BaiduMapOptions) null);
    }

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context);
        mMap = new BaiduMap(this, options);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMap = new BaiduMap(this, null);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * The stand-in draws no zoom controls, so there is nothing to show or hide.
     */
    public void showZoomControls(boolean show) {
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Removes everything from the map; it calls no listener afterwards.
     */
    public void onDestroy() {
        mMap.destroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mMap.onViewLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mMap.onViewTouchDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mMap.onViewTouchEvent(event);
    }
}

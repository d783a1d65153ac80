/*
 * Hosts a MapTrackView inside an inflated layout and passes map lifecycle calls and location
 * on/off switching to it. Callers hand the saved Bundle to restoreState, then call pause, resume
 * or start tracking; these post the map's onPause or onResume to a Handler to run 500 ms later.
 * The view's own visibility decides whether location is enabled, both in those delayed calls and
 * in setVisibility.
 */
package com.car.control.dvr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.car.common.map.MapTrackView;
import com.car.control.R;
import com.media.tool.GpsPoint;

public class QuickTrackFragment extends RelativeLayout implements BaiduMap.OnMapClickListener{	
	private MapTrackView mapTrackView;
	/**
	 * Bound to the constructing thread's Looper, so the delayed runnables run on that thread.
	 */
	private Handler handler = new Handler();
	
	public QuickTrackFragment(final Context context) {
        super(context);
        initView();
    }
 
    public QuickTrackFragment(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
 
    public QuickTrackFragment(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    
    /**
     * Always returns 0; the point is only passed on as the latest position.
     */
    public int forwardMedia(GpsPoint gps) {
    	mapTrackView.showLatestPoint(gps);
		return 0;
	}

	public void restoreState(final Bundle savedInstanceState) {
		mapTrackView.onCreate(savedInstanceState);
	}

	// Map lifecycle calls are deferred by 500 ms.
	public void pauseTracking() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
		        mapTrackView.onPause();
		        // Only a visible view needs location turned off here, because hiding the view
		        // already turned it off in setVisibility.
		        if (getVisibility() == View.VISIBLE)
		        	mapTrackView.setLocationEnabled(false);
			}
		}, 500);
	}

	public void resumeTracking(final boolean enableLocation) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mapTrackView.onResume();
		        // Location comes back only when the view is visible and the caller asked for it.
		        if (getVisibility() == View.VISIBLE && enableLocation)
		        	mapTrackView.setLocationEnabled(true);
			}
		}, 500);
	}

	public void startTracking() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
		        // Unlike resumeTracking, this leaves the location state as it is.
		        mapTrackView.onResume();
			}
		}, 500);
	}

	@Override
	public void onMapClick(LatLng latLng) {
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	@Override
	public void setVisibility(final int visibility) {
		// Setting the same value again, such as VISIBLE to VISIBLE, returns early and does not
		// repeat the permission request or the location switch.
		if (getVisibility() == visibility)
			return;
		
		super.setVisibility(visibility);
		// INVISIBLE and GONE both turn location off.
		if (visibility == View.VISIBLE) {
	        MapTrackView.requestLocationPermission(getContext());
	        mapTrackView.setLocationEnabled(true);
		} else {
	        mapTrackView.setLocationEnabled(false);
		}
	}
 
    private void initView() {
        final LayoutInflater inflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.quick_track_fragment, this);
        // Added after the inflated children, so the map draws on top of them.
        mapTrackView = MapTrackView.create(getContext());
        addView(mapTrackView);
    }

	public MapTrackView getMapTrackView() {
		return mapTrackView;
	}
}

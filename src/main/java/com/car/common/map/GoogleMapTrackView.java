/*
 * Shows a car's GPS track on a Google Map as a MapTrackView: it inflates a layout that holds a
 * MapView, starts a GoogleApiClient for fused location, and once the map is ready draws track
 * polylines, a rotating car marker and camera moves. The host must forward onCreate, onResume,
 * onPause and onDestroy. onCreate starts getMapAsync, and until onMapReady sets googleMap,
 * drawSegment, moveCamera and setSnapshotListener return early. Location fixes from both the fused
 * API and the map's own my-location listener go through onLocationChanged to the base class's
 * updateLastLocation. Every camera change passes through updateCamera, which keeps track of one
 * animation that may still be running.
 */
package com.car.common.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.car.control.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.CancelableCallback;
import com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener;
import com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.media.tool.GpsPoint;

import java.util.ArrayList;
import java.util.List;

public class GoogleMapTrackView extends MapTrackView implements ConnectionCallbacks, OnConnectionFailedListener,
																LocationListener, OnMapReadyCallback {
	/**
	 * Static counter shared by all instances and bumped on each construction, so every view gets
	 * its own log tag suffix.
	 */
	private static int instanceId = 1;
	
	private MapView mapView;
	private GoogleMap googleMap;
	private Marker carMarker;
	private GoogleApiClient apiClient;
	private boolean locationEnabled;
	private BitmapDescriptor carIcon;
	/**
	 * One options object per segment of the last drawTrack call; its size also picks the next
	 * segment's colour.
	 */
	private List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	private Handler handler = new Handler();
	/**
	 * The first camera update jumps straight to its target instead of animating from the map's
	 * default position.
	 */
	private boolean firstCameraMove = true;
	/**
	 * Target of the animation that may still be running; its own finish or cancel callback sets it
	 * back to null.
	 */
	private CameraUpdate pendingCamera;
	
	public GoogleMapTrackView(Context context) {
		super(context);
		initView(context);
	}

	public GoogleMapTrackView(Context context, AttributeSet attr) {
		super(context, attr);
		initView(context);
	}
	
	public GoogleMapTrackView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		initView(context);
	}

	/**
	 * Appends to the base class's logTag, so the suffix comes after whatever the base set. The
	 * client connects here, before onCreate, and the answer arrives later in onConnected or
	 * onConnectionFailed.
	 */
	private void initView(Context context) {
		logTag += "Google_" + instanceId ++;
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		assert(inflater != null);
		inflater.inflate(R.layout.googlemap_track_view, this);
		mapView = (MapView) findViewById(R.id.map);
		Log.d(logTag, "google api client connect...");
		apiClient = new GoogleApiClient.Builder(context)
	    .addConnectionCallbacks(this)
	    .addOnConnectionFailedListener(this)
	    .addApi(LocationServices.API)
	    .build();
		
		apiClient.connect();
		ItemHolder itemHolder = new ItemHolder();
		itemHolder.firstView = findViewById(R.id.my_location);     
		itemHolder.secondView = findViewById(R.id.car_location);
		itemHolder.thirdView = findViewById(R.id.tarck_zoom_in);
		itemHolder.fourthView = findViewById(R.id.tarck_zoom_out);
		itemHolder.textView = (TextView) findViewById(R.id.googlemap_track_time);
		
		super.bindViews(itemHolder);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(logTag, "onCreate");
		// Passes null rather than the saved bundle, so the map view never restores its state from
		// savedInstanceState.
		mapView.onCreate(null);
		Log.d(logTag, "getMapAsync");
		mapView.getMapAsync(this);
	}
	
	@Override
	public void onPause() {
		if (mapView != null) {
			Log.d(logTag, "onPause");
			mapView.onPause();
		} else {
			Log.w(logTag, "onPause but mMapView not ready");
		}
	}
	
	@Override
	public void onResume() {
		if (mapView != null) {
			Log.d(logTag, "onResume");
			mapView.onResume();
		} else {
			Log.w(logTag, "onResume but mMapView not ready");
		}
	}
	
	@Override
	public void onDestroy() {
		Log.i(logTag, "onDestroy");
		if (googleMap != null) {
			enableMyLocation(googleMap, false);
		}
		
		if(mapView != null) {
			mapView.onDestroy();
		}
		if(apiClient != null) {
			if(apiClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
			}
			apiClient.disconnect();
		}
		mapView = null;
		googleMap = null;
	}

	@Override
	public void onMapReady(GoogleMap map) {
	    Log.d(logTag, "onMapReady");
	    this.carIcon = BitmapDescriptorFactory.fromResource(R.drawable.car);
	    googleMap = map;
	    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
		setLocationEnabled(locationEnabled);
	    
	    googleMap.setOnMyLocationChangeListener(new OnMyLocationChangeListener() {

			@Override
			public void onMyLocationChange(Location location) {
				GoogleMapTrackView.this.onLocationChanged(location);
			}
	    });
		super.onMapLoaded2();
	}
	
	@Override
	protected void clearOverlays() {
		Log.d(logTag, "map clear");
		if(googleMap != null)
			googleMap.clear();
	    carMarker = null;
	}
	
	@Override
	protected void drawSegment(GpsPoint loc, GpsPoint prevLoc) {
		if(googleMap == null) {
			Log.w(logTag, "mMap is not ready.");
			return;
		}
		Log.v(logTag, "draw car marker :"+loc.time + ",corrdtype:"+loc.extra);
		LatLng last = new LatLng(loc.latitude, loc.longitude);
		if(carMarker == null) {
			MarkerOptions mark = new MarkerOptions().position(last).icon(carIcon).draggable(true);
			carMarker = googleMap.addMarker(mark);
		}
		if(prevLoc != null) {
			LatLng prev = new LatLng(prevLoc.latitude, prevLoc.longitude);
			List<LatLng> points = new ArrayList<LatLng>();
			points.add(prev);
			points.add(last);
			
			PolylineOptions options = new PolylineOptions().width(10).color(TRACK_COLORS[0]).addAll(points);
			googleMap.addPolyline(options);
		}
		carMarker.setPosition(last);
		carMarker.setRotation(loc.angle%360);
	}
	
	@Override
	public void setLocationEnabled(boolean enable) {
		locationEnabled = enable;
		if(googleMap != null) {
			Log.i(logTag, "setLocationEnabled(" + enable + ")");
			if(enable) {
				enableMyLocation(googleMap, true);
			} else {
				enableMyLocation(googleMap, false);
			}
		}
	}

	/**
	 * setMyLocationEnabled throws SecurityException when location permission is missing; that is
	 * logged and otherwise ignored.
	 */
	private void enableMyLocation(GoogleMap map, boolean enable) {
		try {
			map.setMyLocationEnabled(enable);
		} catch(SecurityException e) {
			Log.w(logTag, "setMyLocationEnable("+ enable + ") error: " + e);
		}
	}

	@Override
	protected void drawTrack(TrackSegments tracks) {
		if(googleMap != null)
			googleMap.clear();
	    carMarker = null;
	    polylines.clear();
	    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
		for(ArrayList<GpsPoint> segment : tracks.segments) {
			List<LatLng> points = new ArrayList<LatLng>();
			for(GpsPoint point : segment) {
				LatLng latLng = new LatLng(point.latitude, point.longitude);
				points.add(latLng);
				boundsBuilder.include(latLng);
			}
			PolylineOptions options = new PolylineOptions().width(10).color(TRACK_COLORS[polylines.size() % TRACK_COLORS.length]).addAll(points);
			polylines.add(options);
		}
		try {
			if(!polylines.isEmpty() && googleMap != null) {
				for(PolylineOptions options : polylines) {
					googleMap.addPolyline(options);
				}
				animateMapStatus(null, toMapBounds(boundsBuilder.build()));
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The first call moves the camera at once. After that, if an earlier animation has not
	 * finished, the camera first jumps to that animation's target so the target is not lost, and
	 * then the new update is animated. A callback clears pendingCamera only when it still holds
	 * that callback's own update. This matters because starting a new animation cancels the old
	 * one, and the old cancel must not clear the newer pending update.
	 */
	private final void updateCamera(final CameraUpdate update) {
		if(firstCameraMove) {
			Log.v(logTag, "updateCamera: first move camera");
			googleMap.moveCamera(update);
			firstCameraMove = false;
		} else {
			if(pendingCamera != null) {
				googleMap.moveCamera(pendingCamera);
				Log.v(logTag, "updateCamera: move pending camera:" + pendingCamera);
			}
			pendingCamera = update;
			
			Log.v(logTag, "updateCamera: animate camera:" + pendingCamera);
			googleMap.animateCamera(update, new CancelableCallback() {
				
				@Override
				public void onFinish() {
					Log.v(logTag, "updateCamera: onfinish:" + update + "/" + pendingCamera);
					if(pendingCamera == update) {
						pendingCamera = null;
					}
				}
				
				@Override
				public void onCancel() {
					Log.v(logTag, "updateCamera: oncancel:" + update + "/" + pendingCamera);
					if(pendingCamera == update) {
						pendingCamera = null;
					}
				}
			});
		}
	}
	
	@Override
	protected float moveCamera(LineSegment bounds, Coordinate latLng, float level) {
		if(googleMap == null) {
			return 0;
		}
		if(bounds != null) {
			Log.v(logTag, "doAnimateMapStatus bound:" + bounds);
			updateCamera(CameraUpdateFactory.newLatLngBounds(toLatLngBounds(bounds), 100));
		} else if(latLng != null) {
			Log.v(logTag, "doAnimateMapStatus latlng:" + latLng + ",zoom:" + level);
			if(level == 0) {
				updateCamera(CameraUpdateFactory.newLatLng(toLatLng(latLng)));
			} else {
				updateCamera(CameraUpdateFactory.newLatLngZoom(toLatLng(latLng), level));
			}
		} else if(level != 0) {
			Log.v(logTag, "doAnimateMapStatus, zoom:" + level);
			// 1000 requests a zoom-in step, 2000 a zoom-out step
			if (level == 1000.0F) {
				updateCamera(CameraUpdateFactory.zoomIn());
			} else if(level == 2000.0F) {
				updateCamera(CameraUpdateFactory.zoomOut());
			} else {
				updateCamera(CameraUpdateFactory.zoomTo(level));
			}
		}
		return googleMap.getCameraPosition().zoom;
	}

	@Override
	public void setSnapshotListener(final SnapshotListener callback) {
		if(googleMap == null)
			return ;
		googleMap.snapshot(new SnapshotReadyCallback() {
				@Override
				public void onSnapshotReady(Bitmap snapshot) {
					callback.onSnapshot(snapshot);
				}
		});
	}
	
	/**
	 * The builder takes the two corners in any order and produces the smallest box holding both.
	 */
	private static LatLngBounds toLatLngBounds(LineSegment bounds) {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		builder.include(new LatLng(bounds.startLat, bounds.startLng));
		builder.include(new LatLng(bounds.endLat, bounds.endLng));
		return builder.build();
	}

	/**
	 * Northeast goes to the start fields and southwest to the end fields, which toLatLngBounds
	 * accepts back in either order.
	 */
	private static LineSegment toMapBounds(LatLngBounds bounds) {
		LineSegment result = new LineSegment();
		result.startLat = bounds.northeast.latitude;
		result.startLng = bounds.northeast.longitude;
		result.endLat = bounds.southwest.latitude;
		result.endLng = bounds.southwest.longitude;
		return result;
	}
	
	private static LatLng toLatLng(Coordinate latLng) {
		return new LatLng(latLng.latitude, latLng.longitude);
	}
	
	@Override
	public void onConnected(Bundle bundle) {
		Log.i(logTag, "GoogleApiClient connected");
		LocationRequest request = LocationRequest.create();
		request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		request.setInterval(1000); // 1 second
		try {
			LocationServices.FusedLocationApi
			.requestLocationUpdates(apiClient, request, this);
		} catch(SecurityException e) {
			Log.d(logTag, "requestLocationUpdates:" + e);
		}
	}
	@Override
	public void onConnectionSuspended(int i) {
		Log.i(logTag, "GoogleApiClient connection has been suspend");
	}
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.i(logTag, "GoogleApiClient connection has failed");
	}

	@Override
	public void onLocationChanged(Location location) {
		if(location == null || googleMap == null) {
			return ;
		}
		super.updateLastLocation(new Coordinate(GpsPoint.defaultMode, location.getLatitude(), location.getLongitude()));
	}
}

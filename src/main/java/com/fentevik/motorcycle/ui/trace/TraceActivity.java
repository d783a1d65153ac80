/*
 * Screen that follows one device on a map with an optional panorama. start packs the device and a
 * show-latest flag into the intent, and onCreate builds a TraceViewModel from them, binds the
 * layout, and answers the view model's fuel requests with FuelComputer. The map fragment is
 * installed at once; the panorama fragment is added only once showPanorama turns true. Both
 * fragments report back asynchronously: onMapReady and onPanoramaReady store their wrappers and
 * replay the current item. onMarkerChanged and onPolylineChanged then redraw the marker, the track
 * and the panorama position. Lifecycle start and stop are forwarded to the view model.
 */
package com.fentevik.motorcycle.ui.trace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import cn.selrora.common.util.ViewUtils;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.location.LocationClient;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.map.MarkerOptions;
import cn.selrora.maplib.map.Polyline;
import cn.selrora.maplib.map.PolylineOptions;
import cn.selrora.maplib.panorama.BaiduPanoramaWrapper;
import cn.selrora.maplib.panorama.PanoramaWrapper;
import cn.selrora.maplib.util.Locations;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.ActivityTraceCarBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.PanoramaFragment;
import com.fentevik.motorcycle.ui.device.FuelComputer;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;
import com.fentevik.motorcycle.view.fragment.MapToolButtonHelper;
import com.fentevik.motorcycle.view.fragment.MarkerBitmapGenerator;
import com.fentevik.motorcycle.widget.drawable.AnimatedIndicatorDrawable;

import java.util.List;

import kotlin.Unit;

public class TraceActivity extends BaseActivity implements MapWrapper.OnMapReadyCallback, PanoramaWrapper.OnPanoramaReadyCallback {

    private static final String TAG = "TraceActivity";
    private static final String EXTRA_DEVICE = "device";
    private static final String EXTRA_SHOW = "show";

    /**
     * The device travels as a parcelable extra, because onCreate reads it back with
     * getParcelableExtra. A missing show flag is read as false.
     */
    public static void start(Context context, Device device, boolean showLatestPoint) {
        Intent starter = new Intent(context, TraceActivity.class);
        starter.putExtra(EXTRA_DEVICE, device);
        starter.putExtra(EXTRA_SHOW, showLatestPoint);

        context.startActivity(starter);
    }

    /**
     * Built once in onCreate and handed out by getRootLayoutTransition; the binding receives this
     * activity as its view variable.
     */
    private Transition mRootLayoutTransition;
    private ActivityTraceCarBinding mBinding;
    private TraceViewModel mVm;

    private PanoramaFragment mPanoramaFragment;

    private LocationMapFragment mMapFragment;

    private MarkerBitmapGenerator mMarkerBitmapGenerator;
    private FuelComputer mFuelComputer;
    /**
     * The single marker and polyline currently on the map. Each redraw removes the old one before
     * adding its replacement.
     */
    private Marker mMarker;
    private Polyline mPolyline;

    /**
     * Both stay null until their ready callbacks run, so every drawing path checks them first.
     */
    private MapWrapper mMap;
    private PanoramaWrapper mPanorama;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_trace_car);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trace_car);
        ((AnimatedIndicatorDrawable) mBinding.loadingView.getDrawableUnsafe()).start();

        mVm = new TraceViewModel(getApplicationContext(),
                getIntent().getParcelableExtra(EXTRA_DEVICE),
                getIntent().getBooleanExtra(EXTRA_SHOW, false));

        mFuelComputer = new FuelComputer(getContext());
        //处理油量信息
        mVm.getFuelRequestEvent().observe(getViewLifecycleOwner(), data -> {
            // A null device means there is nothing to handle for this event, so nothing is
            // computed.
            Device device = data.getDataIfNotHandled();
            if (device != null) {
                ObservableField<CharSequence> of = data.getOnResult();
                // The formatted percentage is written into the field carried by the event; items
                // send their own fuelText with the request. The lambda returns Unit.INSTANCE
                // because the callback is a Kotlin function type.
                mFuelComputer.computeWithKey(device, of, fuel100 -> {
                    // Have result
                    of.set(mFuelComputer.formatPercent100(device.getFuelTotal(), fuel100));
                    return Unit.INSTANCE;
                });
            }
        });

        // The slide targets only the panorama layout. Its listener, added at the end of onCreate,
        // toggles the panorama's inner surface around this animation.
        Transition slide = new Slide(Gravity.TOP).addTarget(mBinding.panoramaLayout);

        // Runs bounds changes and the panorama slide together with a sequence that fades the
        // indicator and loading view out, then in again. The view pager's children are excluded,
        // and everything lasts 300 ms.
        mRootLayoutTransition = new TransitionSet()
                .addTransition(new ChangeBounds())
                .addTransition(slide)
                .addTransition(
                        new TransitionSet()
                                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                                .addTransition(
                                        new TransitionSet()
                                                .addTransition(
                                                        new Fade(Fade.OUT)
                                                                .addTarget(mBinding.pagerIndicator)
                                                                .addTarget(mBinding.loadingView)
                                                )
                                )
                                .addTransition(
                                        new TransitionSet()
                                                .addTransition(
                                                        new Fade(Fade.IN)
                                                                .addTarget(mBinding.pagerIndicator)
                                                                .addTarget(mBinding.loadingView)
                                                )
                                )
                )
                .excludeChildren(mBinding.viewPager, true)
                .setDuration(300);

        mBinding.setVm(mVm);
        mBinding.setView(this);
        // Applies the bindings immediately, so bound values are in place before the indicator is
        // attached to the pager.
        mBinding.executePendingBindings();
        mBinding.pagerIndicator.setViewPager(mBinding.viewPager);
        // Keeps the indicator's page count in step when the adapter's items change.
        mVm.adapter.registerDataSetObserver(mBinding.pagerIndicator.getDataSetObserver());


        final FragmentManager fm = getSupportFragmentManager();

        //需要显示全景时才加载全景Fragment
        RxUtil.wrapPropertyChanged(mVm.showPanorama, true)
                .as(RxUtil.autoDispose(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(unused -> {
                    // Acts only when the panorama should show and no fragment is held yet.
                    // findFragmentById first reuses a fragment already in the manager, for example
                    // after recreation, instead of adding a second one.
                    if (mVm.showPanorama.get() && mPanoramaFragment == null) {
                        mPanoramaFragment = (PanoramaFragment) fm.findFragmentById(R.id.panorama_fragment);

                        if (mPanoramaFragment == null) {
                            mPanoramaFragment = PanoramaFragment.newInstance(true);
                            fm.beginTransaction()
                                    .add(R.id.panorama_fragment, mPanoramaFragment)
                                    .commit();
                        }

                        // Leads to onPanoramaReady once the panorama is available.
                        mPanoramaFragment.getPanoramaAsync(this);
                    }
                });

        // Use {@link LocationMapFragment} as the map fragment.
        mMapFragment =
                LocationMapFragment.installToLayout(getSupportFragmentManager(),
                        R.id.map,
                        new LocationMapFragment.Options()
                                .mapOptions(new MapOptions()
                                        .preferTextureView(false)
                                        .latLngZoom(mVm.getDefaultDevice().getLatLng(), 15f))
                                .enableMyLocation(true)
                                .accuracy(LocationClient.Accuracy.HIGH));


        mMapFragment.setTrafficButtonShow(true);
        mMapFragment.setSatelliteButtonShow(true);
        mMapFragment.setFenceAndPoiButtonShow(true);
        // Fences are loaded for the default device's car, not for whichever item is current.
        mMapFragment.loadFenceDataByCarId(mVm.getDefaultDevice().getCarId());
        // Leads to onMapReady; until then mMap is null and marker and polyline changes draw
        // nothing.
        mMapFragment.getMapAsync(this);


        mMapFragment.setOnMyLocationButtonClickListener(() -> {
            Location location = mMapFragment.getMyLocation();
            // Recentres only when the map is ready and a location fix exists.
            if (mMap != null && location != null) {
                mMap.newLatLngCompat(Locations.toLatLng(location), 300);
            }
            return true;
        });


        mBinding.mapVisibleRegion.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Reacts only to real bound changes, and only when the map and the fragment's binding
            // exist. The padding is then recomputed and the camera recentred on the current item's
            // device.
            if (mMap != null && mMapFragment.getBinding() != null && (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
                updateMapPadding();

                TraceItemViewModel item = mVm.currentItem.get();
                if (item != null) {
                    mMap.newLatLngCompat(item.device.get().getLatLng(), 300);
                }
            }
        });


        slide.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {

                // Shows the BaiduPanoramaWrapper's inner surface when the slide starts, so it is
                // visible while sliding in.
                if (mBinding.panoramaLayout.getVisibility() == View.VISIBLE
                        && mPanoramaFragment != null && mPanoramaFragment.getView() != null) {
                    if (mPanoramaFragment.getWrapper() instanceof BaiduPanoramaWrapper) {
                        // 百度全景显示时, 同时显示内部的SurfaceView
                        ViewUtils.setVisibilityForInnerSurface(mPanoramaFragment.getView(), View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {

                // Hides the inner surface only after the slide ends, so it stays visible while
                // sliding out.
                if (mBinding.panoramaLayout.getVisibility() == View.GONE
                        && mPanoramaFragment != null && mPanoramaFragment.getView() != null) {
                    if (mPanoramaFragment.getWrapper() instanceof BaiduPanoramaWrapper) {
                        // 百度全景隐藏后, 同时隐藏内部的SurfaceView
                        ViewUtils.setVisibilityForInnerSurface(mPanoramaFragment.getView(), View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public void onFirstStart() {
        // The tool button layout may be absent, in which case no trace buttons are set up.
        super.onFirstStart();

        // 地图下方的按钮工具条
        ViewGroup toolButtonLayout = mMapFragment.getToolButtonLayout();
        if (toolButtonLayout != null) {
            new MapToolButtonHelper(getContext()).init4Trace(this, toolButtonLayout, mVm);
        }

        // Lets map content draw into the padded area instead of being clipped at the padding.
        ViewUtils.setClipToPaddingToFalse(mMapFragment.getView());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trace, menu);

        // The item's visibility follows showInMainSupported until the view lifecycle is destroyed.
        final MenuItem showInMain = menu.findItem(R.id.action_show_in_main);
        RxUtil.wrap(mVm.showInMainSupported, true)
                .as(RxUtil.autoDispose(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))
                .subscribe(aBoolean -> showInMain.setVisible(aBoolean));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_show_in_main:
                mVm.onShowInMainClick(getContext());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards lifecycle start and stop to the view model so its work follows the screen's
        // visibility.
        mVm.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVm.onStop();
    }


    public Transition getRootLayoutTransition() {
        return mRootLayoutTransition;
    }

    @Override
    public void onMapReady(MapWrapper map) {
        this.mMap = map;

        // Padding is set before drawing, so the first camera move already respects the visible
        // region.
        updateMapPadding();

        // Replays the current item, because changes that arrived before the map was ready were
        // skipped by the null checks.
        TraceItemViewModel item = mVm.currentItem.get();
        if (item != null) {
            onMarkerChanged(item.device.get());
            onPolylineChanged(item.points);
        }


    }

    /**
     * The map's top padding equals the top of mapVisibleRegion. For example, a region starting at
     * 400 px gives padding (0, 400, 0, 0), so centred positions land below that edge.
     */
    private void updateMapPadding() {
        mMapFragment.setPaddingCompat(0, mBinding.mapVisibleRegion.getTop(), 0, 0);
    }

    @Override
    public void onPanoramaReady(PanoramaWrapper panorama) {
        this.mPanorama = panorama;

        // A null id means the panorama has no data at the current position.
        mPanorama.setOnPanoramaChangeListener(id -> {
            if (mPanorama instanceof BaiduPanoramaWrapper) {
                // 百度全景无数据时显示mask
                mVm.panoramaMask.set(id == null);
            }

            // When the panorama is showing, a hint is displayed and the panorama is switched off
            // through the view model.
            if (id == null && mVm.showPanorama.get()) {
                L.t(this, R.string.this_location_no_data_hint);
                mVm.setShowPanoramaFromCode(false);
            }
        });


        // Replays the current device, so the panorama starts at its position.
        TraceItemViewModel item = mVm.currentItem.get();
        if (item != null) {
            onMarkerChanged(item.device.get());
        }
    }


    /**
     * Returns -1 for a null device and 0 otherwise. The icon's type prefix comes from the default
     * device, while name, state, angle and warnings come from the given device.
     */
    public int onMarkerChanged(Device device) {
        if (device == null) {
            return -1;
        }
        final Device dev = mVm.getDefaultDevice();
        final LatLng position = device.getLatLng();

        if (mMap != null) {

            // The generator is created on first use and reused for later markers.
            if (mMarkerBitmapGenerator == null) {
                mMarkerBitmapGenerator = new MarkerBitmapGenerator(this);
            }

            if (mMarker != null) {
                mMarker.remove();
            }

            PointF anchorXY = new PointF();

            // generate fills anchorXY, and the marker's anchor is then taken from it.
            Bitmap icon = mMarkerBitmapGenerator
                    .set(device.getName(), dev.getDeviceTypePrefix(), device.getState(), device.getAngle(), device.getWarningFlags())
                    .generate(anchorXY);
            // Set baseMarker
            mMarker = mMap.addMarker(new MarkerOptions()
                    .anchor(anchorXY.x, anchorXY.y) // Anchor computed by the bitmap generator
                    .position(position)
                    .iconBitmap(icon)
            );


            mMap.newLatLngCompat(position, 300);
        }

        // The panorama follows the device even when the map is not ready yet.
        if (mPanorama != null) {
            // 全景跟随设备位置
            mPanorama.setPosition(position);
        }

        return 0;
    }

    /**
     * Returns -1 for a null list and 0 otherwise. The previous line is always removed first, and a
     * new one is drawn only for two or more points, so an empty or one-point list leaves nothing
     * drawn.
     */
    public int onPolylineChanged(List<LatLng> points) {
        if (points == null) {
            return -1;
        }

        if (mMap != null) {

            if (mPolyline != null) {
                mPolyline.remove();
            }

            if (points.size() > 1) {
                mPolyline = mMap.addPolyline(new PolylineOptions()
                        .points(points)
                        .color(ContextCompat.getColor(this, R.color.polyline_orange))
                        .width(5));
            }
        }


        return 0;
    }


}

/*
 * Hosts a map fragment and binds its camera to the view model of the fence being added or edited.
 * A circle fence gets an overlay the size of the map, so the circle's centre is always the map's
 * centre. Each finished camera move stores that centre in the view model, and every zoom change
 * updates mapZoom, which makes the binding recompute the circle's pixel radius from the map's
 * metres-per-pixel scale. A fence of any other type is drawn by the map fragment from its stored
 * points, and only its name can change. The screen closes once the view model reports a save.
 */
package com.fentevik.motorcycle.ui.rail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.util.ListUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.CameraPosition;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.util.SphericalUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.FenceInfo;
import com.fentevik.motorcycle.data.api.model.Rail;
import com.fentevik.motorcycle.data.api.model.RailShape;
import com.fentevik.motorcycle.databinding.ActivityRailMapBinding;
import com.fentevik.motorcycle.databinding.LayoutCircleViewInRailMapBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.util.EventObserver;
import com.fentevik.motorcycle.view.activity.ChangeRailNameActivity;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * 新建或修改围栏
 * 圆形围栏的圆画在地图中心上方({@link com.fentevik.motorcycle.widget.RailCircleView}), 拖动地图选择圆心,
 * 拖动条和加减按钮调整半径, 半径改变时地图缩放到能显示整个圆. 其它形状的围栏像 {@link LocationMapFragment}
 * 那样画在地图上, 只能改名. 保存成功后以 RESULT_OK 结束.
 */
public class RailActivity extends BaseActivity implements MapWrapper.OnMapReadyCallback, MapWrapper.OnCameraChangeListener {
    /**
     * Intent extra keys, read back in onCreate; a missing fid means a new fence.
     */
    private static final String EXTRA_FID = "fid";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_SHAPES = "shapes";
    /**
     * Request code of the rename screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_NAME = 1;
    /**
     * 打开已有围栏时的缩放级别, 地图加载后再缩放到显示整个圆
     */
    private static final int DEFAULT_ZOOM = 15;
    /**
     * 缩放后圆的半径不超过地图短边的这个比例
     */
    private static final double CIRCLE_SIZE_RATIO = 0.4;
    /**
     * 计算比例尺时取样的像素距离
     */
    private static final int SAMPLE_PIXELS = 100;
    /**
     * Length of the animated camera moves, passed to the map with each one.
     */
    private static final int ZOOM_DURATION = 300;

    private ActivityRailMapBinding mBinding;
    private RailViewModel mVm;
    /**
     * Null until onMapReady; metersPerPixel reports 0 while it is null.
     */
    private MapWrapper mMap;

    /**
     * 新建围栏
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RailActivity.class), requestCode);
    }

    /**
     * 修改围栏, 带上它的类型和所有的点
     */
    public static void startForResult(Activity activity, Rail rail, int requestCode) {
        Intent intent = new Intent(activity, RailActivity.class);
        intent.putExtra(EXTRA_FID, rail.getFid());
        intent.putExtra(EXTRA_NAME, rail.getName());
        intent.putExtra(EXTRA_TYPE, rail.getType());
        // Copied into an ArrayList, which is Serializable, because the shapes travel as a
        // serializable extra and are cast back to List<RailShape> in onCreate.
        intent.putExtra(EXTRA_SHAPES, new ArrayList<>(rail.getShapes()));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing type defaults to a circle. For a new fence the fid is null, so init ignores
        // the name, type and shapes. Because init runs only once, a recreated activity does not
        // reapply the intent.
        mVm = ViewModelProviders.of(this).get(RailViewModel.class).init(intent.getStringExtra(EXTRA_FID),
                intent.getStringExtra(EXTRA_NAME), intent.getIntExtra(EXTRA_TYPE, RailViewModel.TYPE_CIRCLE),
                (List<RailShape>) intent.getSerializableExtra(EXTRA_SHAPES));
        setTitle(mVm.isNew() ? R.string.rail_add : R.string.rail_edit);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rail_map);
        mBinding.setVm(mVm);
        mBinding.setView(this);

        // Only a new fence starts at the user's location; an existing one opens centred on its
        // stored centre at DEFAULT_ZOOM.
        LocationMapFragment.Options options = new LocationMapFragment.Options().enableMyLocation(mVm.isNew());
        if (!mVm.isNew()) {
            options.mapOptions(new MapOptions().latLngZoom(mVm.getCenter(), DEFAULT_ZOOM));
        }
        LocationMapFragment mapFragment = LocationMapFragment.installToLayout(getSupportFragmentManager(), R.id.map, options);
        mapFragment.getMapAsync(this);
        if (mVm.isCircle()) {
            addCircleView();
        } else {
            // The radius controls are hidden because only a circle's radius can be changed here.
            for (View v : new View[]{mBinding.tvRailSkop, mBinding.seekBar, mBinding.railMapAdjustAdd, mBinding.railMapAdjustReduce}) {
                v.setVisibility(View.GONE);
            }
            mapFragment.setFenceEnabled(true);
            // The map fragment draws the fence as a single entry built from its type, name and
            // saved shapes.
            mapFragment.setFenceData(Collections.singletonList(
                    new FenceInfo(mVm.getType(), 0, 0, mVm.name.get(), null, mVm.getShapes())));
        }

        // Finishing with RESULT_OK tells the caller that a fence was saved; the Unit return
        // satisfies the Kotlin function type of the observer.
        mVm.savedEvent.observe(this, new EventObserver<>(saved -> {
            setResult(RESULT_OK);
            finish();
            return Unit.INSTANCE;
        }));
        // Shows a progress dialog that cannot be cancelled while mVm.saving is true.
        new ProgressDialogBindingHelper(this, mVm.saving).setLifecycleOwner(this)
                .setMessage(R.string.processing)
                .setCancelable(false);
    }

    private void addCircleView() {
        // 圆盖在地图上, 大小与地图相同, 所以圆心就是地图的中心
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        LayoutCircleViewInRailMapBinding circleBinding = LayoutCircleViewInRailMapBinding.inflate(getLayoutInflater(), root, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_LEFT, R.id.map);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.map);
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.map);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.map);
        // Inserted directly after the map in the child order, so it draws above the map and below
        // any later siblings.
        root.addView(circleBinding.getRoot(), root.indexOfChild(mBinding.map) + 1, params);
        circleBinding.setVm(mVm);
        circleBinding.setView(this);
        // Applies the bindings at once, so the circle has its radius before the first layout.
        circleBinding.executePendingBindings();
    }

    @Override
    public void onMapReady(MapWrapper map) {
        mMap = map;
        map.setOnCameraChangeListener(this);
        // 圆心从地图当前的中心开始
        onCameraChangeFinish(0);
        if (mVm.isCircle()) {
            // Waits for the map-loaded callback because performZoomToShowCircle does nothing while
            // the scale or the map size is still 0.
            map.setOnMapLoadedCallback(() -> performZoomToShowCircle(mVm.circleRadius.get()));
        } else {
            // Fits the camera to all stored points, converted from WGS84, with an animation.
            map.setOnMapLoadedCallback(() -> map.newLatLngBounds(
                    ListUtil.map(mVm.getShapes(), shape -> LatLng.fromWgs84(shape.getLat(), shape.getLng())), ZOOM_DURATION));
        }
    }

    @Override
    public void onCameraChangeStart(int reason) {
    }

    @Override
    public void onCameraChange() {
        // Only the zoom is updated while the camera moves, so the circle's pixel size follows a
        // pinch; the centre is stored when the move ends.
        CameraPosition camera = mMap.getCameraPosition();
        if (camera != null) {
            mVm.mapZoom.set(camera.zoom);
        }
    }

    @Override
    public void onCameraChangeFinish(int reason) {
        // Also called with reason 0 from onMapReady; a null camera leaves the previous centre and
        // zoom as they were.
        CameraPosition camera = mMap.getCameraPosition();
        if (camera != null) {
            mVm.setCenter(camera.target);
            mVm.mapZoom.set(camera.zoom);
        }
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.rail_map_adjust_add) {
            // adjustRadius clamps the result, so repeated taps stop at MIN_RADIUS and MAX_RADIUS.
            mVm.adjustRadius(RailViewModel.RADIUS_STEP);
        } else if (id == R.id.rail_map_adjust_reduce) {
            mVm.adjustRadius(-RailViewModel.RADIUS_STEP);
        } else if (id == R.id.tv_change_edit) {
            ChangeRailNameActivity.startForResult(this, mVm.name.get(), REQUEST_CODE_NAME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled rename leaves the name unchanged.
        if (requestCode == REQUEST_CODE_NAME && resultCode == RESULT_OK) {
            mVm.name.set(ChangeRailNameActivity.getName(data));
        }
    }

    /**
     * The circle's radius on the screen, in pixels, at the map's current scale; 0 before the map is
     * ready. zoom is read only so that the binding recomputes it when the map zooms.
     *
     * @param radius 米
     */
    public float computeCircleViewRadius(int radius, float zoom) {
        // Example: a 500 m radius at 2.5 m per pixel gives 200 px.
        double metersPerPixel = metersPerPixel();
        return metersPerPixel > 0 ? (float) (radius / metersPerPixel) : 0f;
    }

    /**
     * Zooms the map, keeping its centre, to the largest whole zoom level at which the circle still
     * fits in it. Does nothing before the map has a size and a scale.
     *
     * @param radius 米
     * @return radius, for the binding
     */
    public int performZoomToShowCircle(int radius) {
        double metersPerPixel = metersPerPixel();
        int size = Math.min(mBinding.map.getWidth(), mBinding.map.getHeight());
        if (metersPerPixel > 0 && size > 0 && radius > 0) {
            CameraPosition camera = mMap.getCameraPosition();
            // 每放大一级, 每像素的米数减半
            double zoom = camera.zoom + Math.log(size * CIRCLE_SIZE_RATIO * metersPerPixel / radius) / Math.log(2);
            mMap.newLatLngZoom(camera.target, (int) Math.floor(zoom), ZOOM_DURATION);
        }
        return radius;
    }

    /**
     * The map's scale at its centre, measured along a short horizontal line; 0 when unknown.
     */
    private double metersPerPixel() {
        CameraPosition camera = mMap != null ? mMap.getCameraPosition() : null;
        Point center = camera != null ? mMap.toScreenLocation(camera.target) : null;
        if (center == null) {
            return 0;
        }
        // Measures the ground distance from the centre to a point SAMPLE_PIXELS to its right and
        // divides it by the same count. A null from any conversion yields 0.
        LatLng sample = mMap.fromScreenLocation(new Point(center.x + SAMPLE_PIXELS, center.y));
        return sample != null ? SphericalUtil.computeDistanceBetween(camera.target, sample) / SAMPLE_PIXELS : 0;
    }
}

/*
 * Plays back a device's recorded track for a time range on a map. The start methods put the device
 * id, name, car id and both dates into the intent. onCreate builds the TrackViewModel from those
 * extras and installs the map fragment. onMapReady starts the history load and reruns initData on
 * each list change; initData places the markers and creates the playback manager. That manager's
 * position updates drive the progress value, the drawn-so-far polylines and optional camera
 * follow. The seek bar, play button and speed button all act on that same manager and do nothing
 * to playback until it exists.
 */
package com.fentevik.motorcycle.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import cn.selrora.common.util.KeyValueConverter;
import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.MergeList;
import cn.selrora.common.util.RunTimeAssert;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.location.LocationClient;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.map.MarkerOptions;
import cn.selrora.maplib.map.Polyline;
import cn.selrora.maplib.map.PolylineOptions;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.JourneyHistoryResult;
import com.fentevik.motorcycle.databinding.ActivityBackTrackBinding;
import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.track.IPlaybackManager;
import com.fentevik.motorcycle.ui.track.KeyframePlaybackManager;
import com.fentevik.motorcycle.ui.track.StepPlaybackManager;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.WarningFlags;
import com.fentevik.motorcycle.util.WithEmptyValueUnitHelper;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;
import com.fentevik.motorcycle.viewmodel.TrackViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class BackTrackActivity extends BaseActivity
        implements MapWrapper.OnMapReadyCallback, View.OnClickListener
{
    /**
     * The full track is drawn at z-index 2, under the drawn-so-far track at 3, so the progress
     * line stays visible on top of it.
     */
    public static final int Z_INDEX_POLYLINE_ALL = 2;
    public static final int Z_INDEX_POLYLINE_DISPLAYED = 3;

    // 默认使用动画脚本播放器
    public static final Class<? extends IPlaybackManager> PLAYBACK_MANAGER_TYPE
            = KeyframePlaybackManager.class;

    private static final float SPEED_NORMAL = 1.0f;
    private static final float SPEED_FAST_X1 = 0.5f;
    private static final float SPEED_FAST_X2 = 0.25f;
    private static final float SPEED_SLOW = 2;

    /**
     * Order is the cycle order of the speed button: 1 → 0.5 → 0.25 → 2 → back to 1. Each value is
     * passed to setDurationFactor.
     */
    private static float[] SPEED_ARRAY = {
            SPEED_NORMAL,
            SPEED_FAST_X1,
            SPEED_FAST_X2,
            SPEED_SLOW,
    };
    /**
     * Pairs speeds with label resources by array position, so 2 (the last speed) maps to speed_1,
     * not speed_3.
     */
    private static KeyValueConverter<Float, Integer>  sSpeedToTextConverter =
            KeyValueConverter.fromArray(ArraysKt.toTypedArray(SPEED_ARRAY),
                    new Integer[] {
                            R.string.speed_0,
                            R.string.speed_2,
                            R.string.speed_3,
                            R.string.speed_1,
            });

    private ActivityBackTrackBinding mBinding;

    private static final String TAG = "BackTrackActivity";

    private static final String EXTRA_DEVICE_ID = "deviceId";
    private static final String EXTRA_CAR_ID = "carId";
    private static final String EXTRA_DEVICE_NAME = "deviceName";
    private static final String EXTRA_START_TIME = "START_TIME";
    private static final String EXTRA_END_TIME = "END_TIME";

    private TrackViewModel tvm;

    private MapWrapper mMap;
    private Marker carMarker;

    /**
     * Holds the position of each tvm.list entry in the same order; computeLines asserts the two
     * lists are equal in size.
     */
    public ObservableList<LatLng> pointList = new ObservableArrayList<>();

    private float mSpeed = SPEED_NORMAL;
    private IPlaybackManager mPlaybackManager;

    /**
     * Records whether playback was running when a seek-bar drag began, so the drag end resumes
     * only in that case.
     */
    private boolean mPrevPlaying = false;

    /**
     * Stays null until drawAllPoints draws a full track for the first time.
     */
    private List<Polyline> mAllPolylineList = null;
    /**
     * Starts empty so the first drawLinesOptimized call creates every polyline instead of reusing
     * any.
     */
    private List<Polyline> mDisplayedPolylineList = Collections.emptyList();

    /**
     * Touch coordinates for the swipe gesture: the start is set on ACTION_DOWN, the last point on
     * ACTION_DOWN and each ACTION_MOVE.
     */
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;

    private Transition mRootTransition;

    /**
     * Speeds are compared as boxed Floats. A speed not in the array gives index -1, so (−1 + 1) %
     * 4 = 0 returns SPEED_NORMAL. For example, 0.25 is index 2 and yields 2, and 2 is index 3, so
     * (3 + 1) % 4 = 0 yields 1.0.
     */
    private static float nextSpeed(float curSpeed)
    {
        int index = ArraysKt.asList(SPEED_ARRAY).indexOf(curSpeed);
        return SPEED_ARRAY[(index + 1) % SPEED_ARRAY.length];
    }

    public static void start(Context context, Device device,
            Date startTime, Date endTime)
    {
        // The other overload takes the name before the car id, so the arguments are reordered here
        // to match.
        start(
                context,
                device.getDeviceId(),
                device.getName(),
                device.getCarId(),
                startTime,
                endTime);
    }

    public static void start(Context context,
            String deviceId,
            String deviceName,
            String carId,
            Date startTime,
            Date endTime)
    {
        Intent intent = new Intent(context, BackTrackActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(EXTRA_CAR_ID, carId);
        intent.putExtra(EXTRA_DEVICE_NAME, deviceName);
        // Dates travel as Serializable extras and are cast back with getSerializableExtra in
        // onCreate.
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra(EXTRA_END_TIME, endTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle(R.string.title_my_track);

        String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        String deviceName = getIntent().getStringExtra(EXTRA_DEVICE_NAME);
        String carId = getIntent().getStringExtra(EXTRA_CAR_ID);
        Date startTime = ((Date) getIntent().getSerializableExtra(EXTRA_START_TIME));
        Date endTime = (Date) getIntent().getSerializableExtra(EXTRA_END_TIME);

        // Created before the binding, because the binding variables and the empty-value supplier
        // below both read tvm.
        tvm = new TrackViewModel(this, deviceId, deviceName, startTime, endTime);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_back_track);
        mBinding.setTvm(tvm);
        mBinding.setView(this);
        mBinding.setUh(App.app().getDefaultUnitHelper());
        // The supplier is checked on each use, so the helper reports the empty state whenever the
        // history list has no entries.
        mBinding.setUh2(new WithEmptyValueUnitHelper(this, () ->
        {
            return tvm.list.size() == 0;
        }));

        // Shows a progress dialog while loadHistoryVm reports loading, scoped to this activity's
        // view lifecycle.
        new ProgressDialogBindingHelper(
                getContext(), tvm.loadHistoryVm)
                .setLifecycleOwner(getViewLifecycleOwner());

        LocationMapFragment mapFragment = LocationMapFragment.installToLayout(getSupportFragmentManager(),
                R.id.map,
                new LocationMapFragment.Options()
                        .mapOptions(new MapOptions().preferTextureView(false))
                        .accuracy(LocationClient.Accuracy.HIGH)
                        .enableMyLocation(true));
        mapFragment.getMapAsync(this);
        mapFragment.setSatelliteButtonShow(true);
        mapFragment.setTrafficButtonShow(true);
        mapFragment.setFenceAndPoiButtonShow(true);
        // Fence data is looked up by car id, the one value read from the intent that is not passed
        // to the view model.
        mapFragment.loadFenceDataByCarId(carId);
    }

    @Override
    public void onFirstStart()
    {
        super.onFirstStart();

        // Built once on first start; getRootTransition returns null before this runs. SurfaceView
        // targets are excluded from the transition.
        mRootTransition = new AutoTransition().excludeTarget(SurfaceView.class, true);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Stops a running playback so it does not keep moving the marker after the activity is
        // gone.
        if (mPlaybackManager != null && mPlaybackManager.isPlaying())
        {
            mPlaybackManager.pause();
        }
    }

    @Override
    public void onMapReady(MapWrapper map)
    {
        // mMap must be set before loading starts, because initData adds markers and polylines
        // through it.
        mMap = map;

        // load data
        tvm.loadHistory();

        // Each change to the history list reruns initData, which rebuilds pointList and creates
        // new markers and a new playback manager.
        tvm.list.addOnListChangedCallback(
                new SimpleOnListChangedCallback<ObservableList<JourneyHistoryResult>>()
                {
                    @Override
                    public void onChanged(ObservableList<JourneyHistoryResult> list)
                    {
                        initData();
                    }
                });
        setupSwipeGesture();

        // Toggling showAllPoints either redraws the whole coloured track or only removes the
        // existing one.
        tvm.showAllPoints.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                drawAllPoints(tvm.showAllPoints.get());
            }
        });
    }

    /**
     * Rebuilds pointList from tvm.list first. On an empty list it shows a toast and returns before
     * any marker or playback manager is created, so the playback controls stay inert.
     */
    private void initData()
    {
        ObservableList<JourneyHistoryResult> list = tvm.list;
        pointList.clear();
        for (JourneyHistoryResult item : list)
        {
            pointList.add(item.getLatLng());
        }

        if (list.size() == 0)
        {
            L.t(getContext(), R.string.without_valid_track);
            return;
        }

        LatLng firstPoint = pointList.get(0);
        LatLng lastPoint = CollectionsKt.last(pointList);

        // hasTrack sets the visibility of the end marker and the moving car marker; the start
        // marker is always shown.
        boolean hasTrack = this.tvm.hasTrack.get();
        // 起点和终点
        mMap.addMarker(new MarkerOptions()
                .position(firstPoint)
                .iconResId(R.drawable.start_journey));
        mMap.addMarker(new MarkerOptions()
                .position(lastPoint)
                .iconResId(R.drawable.over_journey)
                .visible(hasTrack));

        // 移动Marker
        carMarker = mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(firstPoint)
                .flat(true)
                .iconResId(R.drawable.ico_track_mark)
                .visible(hasTrack));

        // 生成动画播放器
        mPlaybackManager = PLAYBACK_MANAGER_TYPE.equals(KeyframePlaybackManager.class)
                ? new KeyframePlaybackManager(carMarker, pointList)
                : new StepPlaybackManager(carMarker, pointList);

        // p is the index of the last passed point and position is the current marker position.
        // Each update stores p as progress and redraws the travelled part. When follow is on, the
        // camera moves only if p changed and the position lies outside the inner 80% of the map
        // view (see isInScreen).
        mPlaybackManager.setOnPositionUpdateListener((p, position) ->
        {
            int lastPosition = tvm.progress.get();
            tvm.progress.set(p); // 更新进度
            drawDisplayedPoints(p, position);

            // 跟随 并且移动到新的点且被遮住时，调整地图视角
            if (tvm.follow.get() && lastPosition != p)
            {
                if (!isInScreen(position))
                {
                    mMap.newLatLng(position, 300);
                }
            }

        });
        // The listener reports paused, so it is inverted to feed playbackPlaying.
        mPlaybackManager.setOnPlayStateChangedListener((paused) ->
        {
            tvm.playbackPlaying.set(!paused);
        });

        // 显示整条轨迹
        mMap.newLatLngBounds(pointList, 300);

        // 是否显示整条轨迹
        drawAllPoints(tvm.showAllPoints.get());
    }

    /**
     * ACTION_MOVE stores the latest position. On ACTION_UP, a vertical travel above 100 px
     * collapses the panel when moving down and expands it when moving up.
     */
    private void setupSwipeGesture()
    {
        // Returning true claims every touch, which the panel needs in order to receive the MOVE
        // and UP events after DOWN.
        mBinding.trackCarInfo.getRoot().setOnTouchListener((view, event) ->
        {
            switch (event.getActionMasked())
            {
                case MotionEvent.ACTION_MOVE:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    lastX = startX;
                    lastY = startY;
                    break;
                // Example: DOWN at y=500 and last MOVE at y=380 gives −120, which is beyond 100 px
                // upward, so the panel expands. A tap with no MOVE leaves last equal to start, so
                // the difference is 0 and nothing changes.
                case MotionEvent.ACTION_UP:
                    // 向下滑动、一定距离才有效
                    if (lastY - startY > 0 && Math.abs(lastY - startY) > 100)
                    {
                        tvm.isExpanded.set(false);
                    }
                    // 向上滑动，一定距离才有效
                    else if (lastY - startY < 0 && Math.abs(lastY - startY) > 100)
                    {
                        tvm.isExpanded.set(true);
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Builds two parallel lists of index+2 items and passes them to computeLines. One holds source
     * entries 0..index plus the next entry, or entry index again at the end, to pick the colour.
     * The other holds positions 0..index plus the moving position. For index 3 of 10 entries, the
     * lists are sources 0–4 and positions 0–3 plus the marker position.
     */
    private void drawDisplayedPoints(int index, LatLng movingPosition)
    {
        // No moving position means nothing to draw, so the existing drawn-so-far polylines stay as
        // they are.
        if (movingPosition == null)
        {
            return;
        }

        List<JourneyHistoryResult> srcList = tvm.list;

        int nextIndex = index + 1;

        MergeList<JourneyHistoryResult> origPointList = new MergeList<>(
                srcList.subList(0, nextIndex),
                Collections.singletonList(srcList.get(
                        nextIndex < srcList.size() ? nextIndex : index))
        );

        MergeList<LatLng> displayedList = new MergeList<>(
                pointList.subList(0, nextIndex),
                Collections.singletonList(movingPosition)
        );

        List<Line> lines = computeLines(origPointList, displayedList);
        // Reuses the previous polylines so each frame updates them instead of re-adding every
        // line.
        mDisplayedPolylineList = drawLinesOptimized(lines, mDisplayedPolylineList,
                Z_INDEX_POLYLINE_DISPLAYED);
    }

    /**
     * The old full-track polylines are removed first, so turning the option off just clears them.
     * A track of two or fewer points is not drawn.
     */
    private void drawAllPoints(boolean pa)
    {
        ObservableList<JourneyHistoryResult> srcList = tvm.list;
        List<LatLng> points = pointList;

        if (mAllPolylineList != null)
        {
            ListUtil.each(mAllPolylineList, (Polyline item) ->
            {
                item.remove();
            });
        }

        if (!pa)
        {
            return;
        }

        if (points.size() <= 2)
        {
            return;
        }

        List<Line> lines = computeLines(srcList, points);
        mAllPolylineList = drawLines(lines, Z_INDEX_POLYLINE_ALL);
    }

    /**
     * Overspeed points are drawn red and all others blue. A missing warning object is reported and
     * treated as blue.
     */
    private int getTrackColor(JourneyHistoryResult item)
    {
        int mColorBlue = 0xFF0000FF;
        int mColorRed = 0xFFFF0000;

        WarningFlags wf = item.getWarningFlags();
        if (wf == null)
        {
            L.report("回放轨迹点的warning字段为null?, track=%s", item);
            return mColorBlue;
        }

        if (wf.isOverspeed())
        {
            return mColorRed;
        }
        return mColorBlue;
    }

    /**
     * points is a subList view of the list passed to computeLines, not a separate copy.
     */
    private static class Line
    {
        List<LatLng> points;
        int color;

        public Line(List<LatLng> points, int color)
        {
            this.points = points;
            this.color = color;
        }
    }

    // 按颜色把轨迹分段，跳过位置没有变化的段
    private List<Line> computeLines(
            List<JourneyHistoryResult> srcList, List<LatLng> points)
    {
        // Walks the entries once and closes a segment each time the colour changes. A segment is
        // kept only if at least one consecutive pair moved. Example with colours B,B,R,R and all
        // positions distinct: at i=2 the colour changes, so points 0–2 become blue; start=2 and
        // the run ends with points 2–3 in red. Segments share their boundary point. An empty or
        // single-entry list gives no lines.
        RunTimeAssert.assertTrue(srcList.size() == points.size());

        List<Line> result = new ArrayList<>();

        if (srcList.size() > 0)
        {
            JourneyHistoryResult prev = srcList.get(0);
            int color = getTrackColor(prev);
            boolean hasBound = false;
            int start = 0;
            for (int i = 1; i < srcList.size(); i++)
            {
                JourneyHistoryResult curr = srcList.get(i);

                if (!hasBound)
                {
                    if (prev.getLat() != curr.getLat()
                            || prev.getLng() != curr.getLng())
                    {
                        hasBound = true;
                    }
                }

                int color2 = getTrackColor(curr);

                if (color2 != color)
                {
                    if (hasBound)
                    {
                        Line line = new Line(points.subList(start, i + 1), color);
                        result.add(line);
                        L.i(TAG, "draw: [%s, %s]", start, i);
                    }
                    else
                    {
                        L.i(TAG, "skip: [%s, %s], hasBound=false", start, i);
                    }

                    // The new segment starts at the point where the colour changed, so adjacent
                    // segments join without a gap.
                    start = i;
                    hasBound = false;
                }

                prev = curr;
                color = color2;
            }

            // 添加最终一段
            if (hasBound)
            {
                L.i(TAG, "draw: [%s, %s], end", start, points.size() - 1);
                // The last open segment is never closed inside the loop, so it is added here,
                // running to the final point.
                result.add(new Line(
                        points.subList(start, points.size()), color));
            }
        }

        return result;
    }

    /**
     * Adds one new polyline per line at the given z-index and returns them so the caller can
     * remove them later.
     */
    private List<Polyline> drawLines(List<Line> list, int zIndex)
    {
        List<Polyline> lines = new ArrayList<>();

        for (Line item : list)
        {
            lines.add(mMap.addPolyline(new PolylineOptions()
                    .points(item.points)
                    .color(item.color)
                    .zIndex(zIndex)));
        }

        return lines;
    }

    /**
     * Matches lines to existing polylines by index and updates their colour and points in place.
     * Extra polylines are created and leftovers are removed. For example, 3 existing polylines and
     * 2 lines means 2 are reused and the third is removed. Reused polylines keep the z-index they
     * were created with.
     */
    private List<Polyline> drawLinesOptimized(List<Line> list, List<Polyline> existing, int zIndex)
    {
        List<Polyline> ret = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++)
        {
            Line item = list.get(i);

            Polyline line;
            if (i < existing.size())
            {
                line = existing.get(i);
                line.setColor(item.color);
                line.setPoints(item.points);
            }
            else
            {
                line = mMap.addPolyline(new PolylineOptions()
                        .points(item.points)
                        .color(item.color)
                        .zIndex(zIndex));
            }
            ret.add(line);
        }

        for (int i = list.size(); i < existing.size(); i++)
        {
            Polyline item = existing.get(i);
            item.remove();
        }

        return ret;
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.bt_track_speed)
        {
            // The speed cycles even before playback exists, and the label updates right away.
            mSpeed = nextSpeed(mSpeed);

            mBinding.trackCarInfo.btTrackSpeed.setText(sSpeedToTextConverter.toValue(mSpeed));
            if (mPlaybackManager != null)
            {
                mPlaybackManager.setDurationFactor(mSpeed);
            }
        }
    }

    public void onTogglePlayback(View view)
    {
        if (mPlaybackManager == null)
        {
            return;
        }

        if (mPlaybackManager.isPlaying())
        {
            mPlaybackManager.pause();
        }
        else
        {
            mPlaybackManager.resume();
        }
    }

    /**
     * Only drags by the user seek. Calls with fromUser false are ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if (mPlaybackManager == null)
        {
            return;
        }

        if (fromUser)
        {
            mPlaybackManager.seekTo(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {
        if (mPlaybackManager == null)
        {
            return;
        }

        // Pauses for the length of the drag so the marker does not fight the user's seeking.
        mPrevPlaying = mPlaybackManager.isPlaying();
        if (mPrevPlaying)
        {
            mPlaybackManager.pause();
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {
        if (mPlaybackManager == null)
        {
            return;
        }

        if (mPrevPlaying)
        {
            mPlaybackManager.resume();
        }
    }

    /**
     * Checks against the inner 80% of the map view rather than its full bounds. For a 1000×2000
     * view the rectangle is (100, 200)–(900, 1800). Rect.contains excludes the right and bottom
     * edges.
     */
    private boolean isInScreen(LatLng latLng)
    {
        Point point = mMap.toScreenLocation(latLng);

        int screenWidth = mMap.getMapView().getWidth();
        int screenHeigth = mMap.getMapView().getHeight();

        int left = (int) (screenWidth * 0.1f);
        int top = (int) (screenHeigth * 0.1f);
        int right = (int) (screenWidth * 0.9f);
        int bottom = (int) (screenHeigth * 0.9f);
        Rect rect = new Rect(left, top, right, bottom);

        if (rect.contains(point.x, point.y))
        {
            return true;
        }

        return false;
    }

    public Transition getRootTransition()
    {
        return mRootTransition;
    }
}

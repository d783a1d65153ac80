/*
 * Keeps map markers in step with the device list. setDevices builds a device-id-to-index map that
 * the marker click listener uses. refreshMarker builds a filtered list of MarkerItems and a
 * DiffUtil diff against the previous list off the main thread, then applies inserts, removals and
 * changes to mMarkerList on the main thread. A new marker starts with a default icon, and its
 * generated icon is applied later only if the marker's icon id is still 0. mMarkerList must stay
 * index-aligned with mMarkerItems, because diff positions index into both.
 */
package com.fentevik.motorcycle.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import cn.selrora.common.util.BundleBuilder;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.Stream;
import cn.selrora.common.util.TimeTrace;
import cn.selrora.maplib.map.BitmapDescriptor;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.map.MarkerOptions;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.ui.video.ListDiffCallback;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.map2.IconGeneratorResult;
import com.fentevik.motorcycle.view.fragment.MarkerBitmapGenerator;
import com.fentevik.motorcycle.widget.recycle.NewPositionListUpdateCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Objects;

/**
 * Relies on state inherited from DeviceMarkerManager (mMap, mIconFactory, mDevices,
 * mSelectedDeviceIndex, mTreeState, mIconGenerator, performSelectDevice) and overrides setDevices
 * and refreshMarker.
 */
class SimpleDeviceMarkerManager extends DeviceMarkerManager {

    private static final String EXTRA_DEVICE_ID = "extra_device_id";
    private static final String EXTRA_ICON_ID = "extra_icon_id";

    /**
     * Falls back to an empty string when the marker's extra info has no device id.
     */
    private static String getDeviceIdFromMarker(Marker marker) {
        return BundleUtil.get(marker.getExtraInfo(), EXTRA_DEVICE_ID, "");
    }

    private static Bundle createMarkerExtraInfo(Device device) {
        return new BundleBuilder()
                .put(EXTRA_DEVICE_ID, device.getDeviceId())
                .build();
    }

    /**
     * An icon id of 0 means no icon has been set since the marker was created. Each icon change
     * adds 1, so a non-zero value tells a late async icon job that it is stale.
     */
    static int getIconIdFromExtraInfo(Bundle extraInfo) {
        return extraInfo.getInt(EXTRA_ICON_ID, 0);
    }

    static void setIconIdToExtraInfo(Bundle extraInfo, int iconId) {
        extraInfo.putInt(EXTRA_ICON_ID, iconId);
    }

    /**
     * Each thread gets its own generator because the generator is stateful: set(device) is
     * followed by generate(). Icon jobs run on Schedulers.single(), so they share the instance for
     * that one thread.
     */
    private ThreadLocal<MarkerBitmapGenerator> mLocalMarkerBitmapGenerator = new ThreadLocal<MarkerBitmapGenerator>() {
        @Override
        protected MarkerBitmapGenerator initialValue() {
            return new MarkerBitmapGenerator(mAppContext);
        }
    };

    /**
     * Indexes the full list passed to setDevices, not the filtered marker list, so click lookups
     * give indices that performSelectDevice can use.
     */
    private Map<String, Integer> mDeviceIdToIndex;
    /**
     * Position i holds the map marker for mMarkerItems.get(i). Diff callbacks mutate this list in
     * place to keep that alignment.
     */
    List<Marker> mMarkerList = new ArrayList<>();

    /**
     * Starts empty, so the first refresh diffs against nothing and inserts a marker for every
     * visible device.
     */
    private List<MarkerItem> mMarkerItems = Collections.emptyList();

    private BitmapDescriptor mDefaultIcon = mIconFactory.fromResource(R.drawable.ico_marker_device_default);
    private PointF mDefaultAnchor = new PointF(.5f, .55f);
    /**
     * Collects the icon-generation subscriptions started by inserts, so onDestroy can cancel icon
     * work that is still pending.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the subscription of the current refresh through RxUtil.disposePrev and is disposed in
     * onDestroy.
     */
    private SingleDisposableContainer mRefreshMarkerSerialDisposable = new SingleDisposableContainer();

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();

        mRefreshMarkerSerialDisposable.dispose();
    }

    /**
     * Adds the marker to the map immediately with the default icon and records icon id 0 in
     * extraInfo, mutating a caller-supplied bundle. The icon job is only appended to job and does
     * nothing until the caller subscribes to it.
     */
    final Marker addMarkerAsync(Device device, int zIndex, Bundle extraInfo, List<Observable<?>> job) {
        Bundle extraInfo_ = extraInfo == null ? new Bundle() : extraInfo;
        setIconIdToExtraInfo(extraInfo_, 0);
        final Marker marker = mMap.addMarker(new MarkerOptions()
                .icon(mDefaultIcon)
                .position(device.getLatLng())
                .zIndex(zIndex)
                .extraInfo(extraInfo_)
                .anchor(mDefaultAnchor.x, mDefaultAnchor.y));

        // Builds the bitmap on the single background scheduler, then hops to the main thread
        // before touching the marker.
        Observable<IconGeneratorResult> iconJob = Observable.fromCallable(() -> {
            MarkerBitmapGenerator generator = mLocalMarkerBitmapGenerator.get();
            // The anchor is an out parameter that generate() fills in alongside the bitmap.
            PointF anchor = MarkerBitmapGenerator.getLocalOutPointF();
            IconGeneratorResult result = IconGeneratorResult.obtain();
            Bitmap bitmap = generator.set(device).generate(anchor);
            result.icon = mIconFactory.fromBitmap(bitmap);
            result.x = anchor.x;
            result.y = anchor.y;
            return result;
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    BitmapDescriptor icon = result.icon;
                    float x = result.x;
                    float y = result.y;
                    // The result is recycled, so icon, x and y are copied out first and must not
                    // be read from result afterwards.
                    result.recycle();

                    // Trace: the marker is created with id 0, then onChanged sets a fresh icon and
                    // bumps the id to 1 before this job finishes. This job then sees 1 and
                    // returns, so the older bitmap cannot overwrite the newer one.
                    int iconId = getIconIdFromExtraInfo(marker.getExtraInfo());
                    if (iconId != 0) {// 发生过变化,放弃修改
                        return;
                    }
                    // Marks the icon as applied, so this marker's id becomes 1 from here on.
                    setIconIdToExtraInfo(marker.getExtraInfo(), iconId + 1);

                    marker.setIcon(icon);
                    marker.setAnchor(x, y);
                });

        job.add(iconJob);
        return marker;
    }

    SimpleDeviceMarkerManager(Context context, MapWrapper map) {
        super(context, map);
        // Resolves the clicked marker's device id to its index in the device list and delegates to
        // performSelectDevice. Markers with unknown ids return false.
        map.setOnMarkerClickListener(marker -> {
            Integer deviceIndex = mDeviceIdToIndex.get(getDeviceIdFromMarker(marker));
            if (deviceIndex != null) {
                return performSelectDevice(deviceIndex);
            }
            return false;
        });
    }

    @Override
    public void setDevices(List<Device> devices) {
        TimeTrace.begin("mDeviceIdToIndex");
        // Rebuilt on every call. If two devices share an id, the later index wins.
        mDeviceIdToIndex = new HashMap<>();
        for (int i = 0; i < devices.size(); i++) {
            mDeviceIdToIndex.put(devices.get(i).getDeviceId(), i);
        }
        TimeTrace.end("mDeviceIdToIndex");
        super.setDevices(devices);
    }

    @Override
    protected void refreshMarker() {
        // The fields are snapshotted so the background computation and the diff baseline use
        // values consistent with one another, even if the fields change before the result arrives.
        final List<Device> devices = mDevices;
        final List<MarkerItem> oldMarkerItems = mMarkerItems;
        final int selectedDevice = mSelectedDeviceIndex;
        // The z-index is chosen before filtering, because the index is the position in the
        // unfiltered list. For example, with selectedDevice 3, the fourth device gets z-index 2
        // and the others get 1. Devices without coordinates or on hidden tree nodes are then
        // dropped, and the diff runs off the main thread with move detection disabled.
        Observable.fromCallable(() -> Stream.from(devices)
                .map((d, index) -> new MarkerItem(d, index == selectedDevice ? 2 : 1))
                .filter(markerItem -> markerItem.device.hasLatLng())
                .filter(markerItem -> !mTreeState.isHidden(markerItem.device.getNodeId()))
                .toList())
                .map(markerItems -> Pair.create(markerItems, DiffUtil.calculateDiff(new ListDiffCallback<>(oldMarkerItems, markerItems, MarkerItem.ITEM_CALLBACK), false)))
                .compose(RxUtil.comp2main())
                .compose(RxUtil.disposePrev(mRefreshMarkerSerialDisposable))
                .subscribe(pair -> {
                    TimeTrace.begin("DeviceMarkerManager.refreshMarker");
                    List<MarkerItem> newMarkerItems = pair.first;
                    DiffUtil.DiffResult diffResult = pair.second;
                    L.i("DeviceMarkerManager", "old:%s ,new:%s", oldMarkerItems.size(), newMarkerItems.size());

                    // The callback receives both the position in the partly updated old list,
                    // which is used for mMarkerList, and the position in the new list, which is
                    // used for newMarkerItems.
                    new NewPositionListUpdateCallback() {

                        @Override
                        public void onInserted(int position, int count, int newPosition) {
                            Log.d("DeviceMarkerManager", "onInserted() called with: position = [" + position + "], count = [" + count + "], newPosition = [" + newPosition + "]");
                            // The icon jobs from one insert batch are concatenated, so their
                            // bitmaps are generated one after another.
                            List<Observable<?>> job = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                MarkerItem item = newMarkerItems.get(newPosition + i);
                                // Inserting at position + i keeps mMarkerList aligned with the
                                // list as DiffUtil is progressively updating it.
                                mMarkerList.add(position + i,
                                        addMarkerAsync(item.device, item.zIndex, createMarkerExtraInfo(item.device), job));
                            }
                            Disposable iconDisposable = Observable.concat(job)
                                    .doOnSubscribe(disposable -> L.d("DeviceMarkerManager.updateIcon", "doOnSubscribe"))
                                    .doOnComplete(() -> L.d("DeviceMarkerManager.updateIcon", "doOnComplete"))
                                    .doOnError(e -> L.d("DeviceMarkerManager.updateIcon", "doOnError"))
                                    .subscribe(RxUtil::nothing, Throwable::printStackTrace);
                            mCompositeDisposable.add(iconDisposable);
                        }

                        @Override
                        public void onRemoved(int position, int count, int newPosition) {
                            Log.d("DeviceMarkerManager", "onRemoved() called with: position = [" + position + "], count = [" + count + "], newPosition = [" + newPosition + "]");

                            for (int i = 0; i < count; i++) {
                                // Removes at the same index count times, because each removal
                                // shifts the later markers down. Marker.remove() also takes the
                                // marker off the map.
                                mMarkerList.remove(position).remove();
                            }
                        }

                        @Override
                        public void onChanged(int position, int count, Object payload, int newPosition) {
                            Log.d("DeviceMarkerManager", "onChanged() called with: position = [" + position + "], count = [" + count + "], payload = [" + payload + "], newPosition = [" + newPosition + "]");
                            // The payload is the int bitmask from
                            // MarkerItem.ITEM_CALLBACK.getChangePayload.
                            int code = (int) payload;
                            boolean diffPosition = (code & MarkerItem.BIT_DIFF_POSITION) != 0;
                            boolean diffIcon = (code & MarkerItem.BIT_DIFF_ICON) != 0;
                            boolean diffZIndex = (code & MarkerItem.BIT_DIFF_Z_INDEX) != 0;

                            for (int i = 0; i < count; i++) {
                                Marker marker = mMarkerList.get(position + i);
                                MarkerItem item = newMarkerItems.get(newPosition + i);
                                if (diffPosition) {
                                    marker.setPosition(item.device.getLatLng());
                                }
                                if (diffIcon) {
                                    Bundle extraInfo = marker.getExtraInfo();
                                    // Bumping the icon id before the synchronous icon update makes
                                    // any pending async icon job for this marker skip its result.
                                    setIconIdToExtraInfo(extraInfo, getIconIdFromExtraInfo(extraInfo) + 1);
                                    // Here the icon is generated synchronously on the main thread,
                                    // unlike for inserted markers.
                                    IconGeneratorResult result = mIconGenerator.generator(item.device);
                                    marker.setIcon(result.icon);
                                    marker.setAnchor(result.x, result.y);
                                }
                                if (diffZIndex) {
                                    marker.setZIndex(item.zIndex);
                                }
                            }
                        }
                    }.dispatchUpdatesFrom(diffResult);

                    // Becomes the baseline for the next diff. It now matches mMarkerList index for
                    // index.
                    mMarkerItems = newMarkerItems;
                    TimeTrace.end("DeviceMarkerManager.refreshMarker");
                    L.i("DeviceMarkerManager", "%s", mIconGenerator.toString());
                });
    }

    /**
     * Pairs a device with its marker z-index. Items are matched by device id and compared on
     * position, icon-relevant fields and z-index.
     */
    static class MarkerItem {
        /**
         * The bits are OR-ed into the change payload. For example, a moved device that also
         * changed selection yields 0x01 | 0x04 = 0x05.
         */
        static final int BIT_DIFF_POSITION = 0x01;
        static final int BIT_DIFF_ICON = 0x02;
        static final int BIT_DIFF_Z_INDEX = 0x04;
        /**
         * Compares only the device fields the icon is drawn from: angle, name, type prefix and
         * state.
         */
        static boolean sameIcon(Device device, Device device2) {
            return device.getAngle() == device2.getAngle() &&
                    Objects.equals(device.getName(), device2.getName()) &&
                    Objects.equals(device.getDeviceTypePrefix(), device2.getDeviceTypePrefix()) &&
                    Objects.equals(device.getState(), device2.getState());
        }

        static boolean samePosition(Device device, Device device2) {
            // Coordinates are compared exactly, so any change in latitude or longitude counts as a
            // move.
            return device.getLatitude() == device2.getLatitude()
                    && device.getLongitude() == device2.getLongitude();
        }

        static boolean sameZIndex(MarkerItem o, MarkerItem n) {
            return o.zIndex == n.zIndex;
        }

        static final DiffUtil.ItemCallback<MarkerItem> ITEM_CALLBACK = new DiffUtil.ItemCallback<MarkerItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MarkerItem o, @NonNull MarkerItem n) {
                // Identity is the device id, so the same device with new data is reported as a
                // change, not as a removal plus an insert.
                return Objects.equals(o.device.getDeviceId(), n.device.getDeviceId());
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull MarkerItem o, @NonNull MarkerItem n) {
                // Contents count as equal only when all three checks pass. Otherwise DiffUtil asks
                // getChangePayload which parts differ.
                return samePosition(o.device, n.device)
                        && sameIcon(o.device, n.device)
                        && sameZIndex(o, n);
            }

            @Nullable
            @Override
            public Object getChangePayload(@NonNull MarkerItem o, @NonNull MarkerItem n) {
                int bit = 0;
                if (!samePosition(o.device, n.device)) {
                    bit |= BIT_DIFF_POSITION;
                }
                if (!sameIcon(o.device, n.device)) {
                    bit |= BIT_DIFF_ICON;
                }

                if (!sameZIndex(o, n)) {
                    bit |= BIT_DIFF_Z_INDEX;
                }
                return bit;
            }
        };

        public final Device device;
        public final int zIndex;

        public MarkerItem(Device device, int zIndex) {
            this.device = device;
            this.zIndex = zIndex;
        }

    }

}

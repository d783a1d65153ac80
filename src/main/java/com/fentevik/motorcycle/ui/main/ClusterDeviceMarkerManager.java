/*
 * Shows devices on the map through a cluster manager, but draws the selected device as its own
 * marker on top so it never merges into a cluster. The base class schedules refreshMarker, which
 * clears all items and the old selected marker, then rebuilds them from the device list, hidden
 * nodes and selected index. Each cluster item carries a map tag holding the device and its list
 * index. The renderer reads the device from it to draw an icon, and item clicks read the index to
 * report a selection.
 */
package com.fentevik.motorcycle.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.TimeTrace;
import cn.selrora.maplib.clustering.ClusterItem;
import cn.selrora.maplib.clustering.ClusterManage;
import cn.selrora.maplib.clustering.DefaultClusterRenderer;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.map2.IconGeneratorResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚合标记管理类
 *
 */
class ClusterDeviceMarkerManager extends  DeviceMarkerManager{
    static final String EXTRA_DEVICE = "device";

    /**
     * Assumes the tag was built by createTag; any other tag type fails the cast.
     */
    private static Device getDeviceFromTag(Object tag) {
        return (Device) ((Map<String, Object>) tag).get(EXTRA_DEVICE);
    }

    /**
     * Returns -1 when the tag has no position, which performSelectDevice treats as no selection.
     */
    private static int getPositionFromTag(Object tag) {
        Object extraPosition = ((Map<String, Object>) tag).get(EXTRA_POSITION);
        return extraPosition != null ? (int) extraPosition : -1;
    }

    private static Object createTag(Device device, int position) {
        Map<String, Object> tag = new HashMap<>();
        tag.put(EXTRA_POSITION, position);
        tag.put(EXTRA_DEVICE, device);
        return tag;
    }

    private final ClusterManage mClusterManage;
    /**
     * Kept so the next refresh can remove it, and so clicks on it can be told apart from clicks
     * the cluster manager handles.
     */
    private Marker mSelectedMarker;

    ClusterDeviceMarkerManager(Context context, MapWrapper map) {
        super(context,map);
        mClusterManage = MapFactory.createClusterManage(context, mMap);
        mMap.setOnCameraChangeListener(mClusterManage);
        mMap.setOnMarkerClickListener(marker -> {
            // The selected device is drawn as a plain marker outside the cluster manager, so its
            // clicks are handled here. All other clicks go to the cluster manager. Each click
            // brings a new wrapper, so it is compared by the marker it wraps.
            if (marker.equals(mSelectedMarker)) {
                return performSelectDevice(getPositionFromMarker(marker));
            }
            return mClusterManage.onMarkerClick(marker);
        });
        mClusterManage.setRenderer(new DefaultClusterRenderer() {
            @Override
            protected void onBeforeClusterItemRendered(Options item) {
                Device device = getDeviceFromTag(item.getTag());
                IconGeneratorResult generated = mIconGenerator.generator(device);
                item.icon(generated.icon);
                item.anchor(generated.x, generated.y);
            }
            @Override
            protected void onBeforeClusterRendered(Options item) {
                // Picks the background by item count: more than 20 is yellow, 11 to 20 red, 6 to
                // 10 pink, otherwise blue; e.g. 12 devices give red.
                int iconRes;
                int size = item.getSize();
                if (size > 20) {
                    iconRes = R.drawable.ico_cluster_04_yellow;
                } else if (size > 10) {
                    iconRes = R.drawable.ico_cluster_03_red;
                } else if (size > 5) {
                    iconRes = R.drawable.ico_cluster_02_pink;

                } else {
                    iconRes = R.drawable.ico_cluster_01_blue;
                }

                String text = String.valueOf(item.getSize());
                // The key holds both the background and the count, so each background and count
                // pair is decoded and drawn once, then reused from the shared icon cache; e.g. 12
                // devices give cluster_<red id>_12.
                String key = "cluster_" + iconRes + "_" + text;
                IconGeneratorResult generated = mIconCache.get(key);
                if (generated == null) {
                    Bitmap b = BitmapFactory.decodeResource(context.getResources(), iconRes);
                    b = item.drawTextToImage(context, b, text, 10);
                    generated = IconGeneratorResult.obtain(mIconFactory, b);
                    mIconCache.put(key, generated);
                }

                item.icon(generated.icon);
            }
        });
        // An item click reports the index stored in its tag to the selection listener.
        mClusterManage.setOnClusterItemClickListener(i -> performSelectDevice(getPositionFromTag(i.getTag())));
        // A cluster click moves the camera to the bounds of the positions of the items in that
        // cluster.
        mClusterManage.setOnClusterClickListener(c -> mMap.newLatLngBounds(ListUtil.map(c.getItems(), ClusterItem::getLatLng), 300));
    }

    @Override
    protected void refreshMarker() {
        TimeTrace.begin("DeviceMarkerManager.refreshMarker4Cluster");
        // Everything is cleared first because the selected index or the hidden nodes may have
        // changed which device sits outside the clusters.
        mClusterManage.clearItems();
        if (mSelectedMarker != null) {
            mSelectedMarker.remove();
        }

        List<ClusterItem> items = new ArrayList<>(mDevices.size());
        for (int i=0; i<mDevices.size(); i++) {
            Device d = mDevices.get(i);
            if (!d.hasLatLng() || mTreeState.isHidden(d.getNodeId())) {
                continue;
            }
            // The selected device gets a higher z-index and a Bundle holding its index, which
            // getPositionFromMarker reads back when it is clicked.
            if (mSelectedDeviceIndex == i) {
                mSelectedMarker = addMarker(d, Z_INDEX_HIGH, createMarkerExtraInfo(i));
            } else {
                items.add(new ClusterItem(d.getLatLng(), createTag(d, i)));
            }
        }

        mClusterManage.addItems(items);
        mClusterManage.cluster();

        TimeTrace.end("DeviceMarkerManager.refreshMarker4Cluster");
        L.i(TAG, "%s", mIconGenerator.toString());
    }
}

/*
 * Base for map marker managers: holds the device list, selected index and hidden-node state, and
 * redraws markers when any of them changes. Each setter only requests a refresh, which is posted
 * once to the main looper and then runs the subclass's refreshMarker, so several changes in a row
 * give one redraw. The static create method picks the clustered or plain subclass from a global
 * preference. Camera helpers fit all visible devices or center on the selected one, and marker
 * clicks are reported to a listener as list positions.
 */
package com.fentevik.motorcycle.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.selrora.common.util.BundleBuilder;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.Stream;
import cn.selrora.maplib.map.BitmapDescriptorFactory;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.Marker;
import cn.selrora.maplib.map.MarkerOptions;
import cn.selrora.maplib.util.LatLngBounds;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.TreeState;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.util.map2.CachedIconGenerator;
import com.fentevik.motorcycle.util.map2.IconGeneratorResult;
import com.fentevik.motorcycle.util.map2.LruIconCache;

import java.util.List;

/**
 * 指定标记管理类
 */
public abstract class DeviceMarkerManager {
    static final String TAG = "DeviceMarkerManager";
    private static final boolean TEST = false;//调试状态
    static final String EXTRA_POSITION = "extra_position";//标记附加信息中的位置键
    public static final int Z_INDEX_NORMAL = 1;//普通标记层级
    public static final int Z_INDEX_HIGH = 2;

    /**
     * The subclass is chosen when the instance is made, so changing the preference later does not
     * switch an existing manager.
     */
    public static DeviceMarkerManager create(Context context, MapWrapper map) {
        return App.app().getGlobalPrefManager().isClusterEnable()
                ? new ClusterDeviceMarkerManager(context, map)
                : new SimpleDeviceMarkerManager(context, map);
    }

    /**
     * Returns -1 for markers whose extra info holds no position.
     */
    public static int getPositionFromMarker(Marker marker) {
        return BundleUtil.get(marker.getExtraInfo(), EXTRA_POSITION, -1);
    }

    static Bundle createMarkerExtraInfo(int position) {
        return new BundleBuilder().put(EXTRA_POSITION, position).build();
    }

    protected final Context mAppContext;//上下文
    protected final LruIconCache<Object> mIconCache;//缓存对象
    protected final BitmapDescriptorFactory mIconFactory;//位图对象
    protected TreeState mTreeState = new TreeState();//树对象
    protected CachedIconGenerator mIconGenerator;//生成器

    protected MapWrapper mMap;
    protected List<Device> mDevices; //设备对象
    /**
     * Starts at 0, so the first device counts as selected until setSelectedDeviceIndex is called;
     * an index outside the list matches no device and selects nothing.
     */
    protected int mSelectedDeviceIndex;
    protected OnDeviceSelectedListener mOnDeviceSelectedListener;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRefreshMarker = false;
    /**
     * The flag is cleared before refreshMarker runs, so a setter called during the refresh
     * schedules another pass instead of being dropped.
     */
    private Runnable mRefreshMarkerRunnable = () -> {
        mPendingRefreshMarker = false;
        refreshMarker();
    };

    public DeviceMarkerManager(Context context, MapWrapper map) {
        mAppContext = context.getApplicationContext();
        mMap = map;
        mIconCache = new LruIconCache<>(mAppContext);
        mIconGenerator = new CachedIconGenerator(mAppContext, mMap, mIconCache);
        mIconFactory = MapFactory.getIconFactory(mMap);
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(int position);
    }

    public void setOnDeviceSelectedListener(OnDeviceSelectedListener onDeviceSelectedListener) {
        mOnDeviceSelectedListener = onDeviceSelectedListener;
    }

    public void setDevices(List<Device> devices) {
        mDevices = devices;
        requestRefreshMarker();
    }

    public void setSelectedDeviceIndex(int selectedDeviceIndex) {
        mSelectedDeviceIndex = selectedDeviceIndex;
        requestRefreshMarker();
    }

    public void setTreeState(TreeState treeState) {
        mTreeState = treeState;
        requestRefreshMarker();
    }

    /**
     * Coalesces requests; e.g. setDevices followed by setSelectedDeviceIndex in the same
     * main-thread pass posts one runnable and gives one refreshMarker call.
     */
    private void requestRefreshMarker() {
        if (mPendingRefreshMarker) {
            return ;
        }
        mPendingRefreshMarker = true;
        mHandler.post(mRefreshMarkerRunnable);
    }

    protected abstract void refreshMarker();

    protected Device getSelectedDevice() {
        return ListUtil.getSafely(mDevices, mSelectedDeviceIndex);
    }

    /**
     * Fits the camera to devices that have coordinates and whose node is not hidden, the same
     * filter the clustered refresh uses.
     */
    public void zoomToShowAll() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder(mMap.getCoordType());//地图当前类型
        Stream.from(mDevices)
                .filter(Device::hasLatLng)//hasLatLng 当前设备
                .filter(d -> !mTreeState.isHidden(d.getNodeId()))
                .map(Device::getLatLng)
                .forEach(builder::include);//添加到边界构建器
        LatLngBounds bounds = builder.build();
        mMap.newLatLngBounds(bounds, 300);
    }

    /**
     * Returns false without moving the camera when no device is selected or it has no coordinates;
     * highQuality also zooms to level 15, otherwise only the center moves.
     */
    public boolean zoomToShowSelected(boolean highQuality) {
        Device device = getSelectedDevice();
        if (device == null || !device.hasLatLng()) {
            return false;
        }

        if (highQuality) {
            mMap.newLatLngZoom(device.getLatLng(), 15, 300);
        } else {
            mMap.newLatLng(device.getLatLng(), 300);
        }
        return true;
    }

    /**
     * Treats -1 as no position and returns false so the caller can pass the click on; any other
     * position is reported, and the click counts as handled even with no listener set.
     */
    boolean performSelectDevice(int position) {
        if (position != -1) {
            if (mOnDeviceSelectedListener != null) {
                mOnDeviceSelectedListener.onDeviceSelected(position);
            }
            return true;
        }
        return false;
    }

    /**
     * The icon and its anchor offsets both come from the cached generator; extraInfo is stored on
     * the marker so its position can be read back on click.
     */
    protected Marker addMarker(Device device, int zIndex, Bundle extraInfo) {//设备标记
        IconGeneratorResult icon = mIconGenerator.generator(device);
        Marker marker = mMap.addMarker(new MarkerOptions()
                        .icon(icon.icon)
                        .position(device.getLatLng())
                        .zIndex(zIndex)
                        .extraInfo(extraInfo)
                        .anchor(icon.x, icon.y));
        return marker;
    }

    public void onDestroy() {
    }

    private static int sMockDeviceStateCount4Debug = 0;//调试状态
}

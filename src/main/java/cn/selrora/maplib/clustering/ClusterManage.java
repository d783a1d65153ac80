/*
 * Holds the items to be clustered and regroups them on request. Camera changes and marker clicks
 * drive it.
 */
package cn.selrora.maplib.clustering;

import cn.selrora.maplib.map.MapWrapper;

import java.util.List;

/**
 * 与地图无关的点聚合管理. 它要收到地图的相机变化和标记点击才能工作:
 * 把它设为地图的 {@link MapWrapper#setOnCameraChangeListener 相机监听}, 并把标记点击转给
 * {@link #onMarkerClick}.
 */
public interface ClusterManage extends MapWrapper.OnCameraChangeListener, MapWrapper.OnMarkerClickListener {

    /**
     * Adding does not regroup by itself. Call cluster() afterwards.
     */
    void addItems(List<ClusterItem> items);

    void addItem(ClusterItem item);

    void removeItem(ClusterItem item);

    void clearItems();

    /**
     * 重新聚合; 添加或删除点之后调用.
     */
    void cluster();

    void setRenderer(DefaultClusterRenderer renderer);

    /**
     * @return 地图 SDK 的聚合管理对象
     */
    Object getClusterManage();

    /**
     * Fires when a single point that is not grouped is tapped.
     */
    void setOnClusterItemClickListener(OnClusterItemClickListener listener);

    /**
     * Fires when a group is tapped. The cluster it passes holds ClusterItem values.
     */
    void setOnClusterClickListener(OnClusterClickListener<ClusterItem> listener);
}

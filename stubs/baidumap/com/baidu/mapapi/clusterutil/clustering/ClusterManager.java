// Plain stand-in of the "clusterutil" marker clustering code that comes with the Baidu map SDK
// demos (com.baidu.mapapi.clusterutil), written for this project because no registry serves it.
package com.baidu.mapapi.clusterutil.clustering;

import android.content.Context;

import com.baidu.mapapi.clusterutil.clustering.view.ClusterRenderer;
import com.baidu.mapapi.clusterutil.clustering.view.DefaultClusterRenderer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups items on a grid: at the map's zoom, the world is cut into square cells of 100 dp, and the
 * items of one cell form a cluster placed at their mean position. {@link #cluster()} hands the
 * clusters to the renderer at once; a status change re-clusters when the zoom has changed. The
 * map's marker clicks must be passed to {@link #onMarkerClick}.
 */
public class ClusterManager<T extends ClusterItem>
        implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    private static final float CELL_SIZE_DP = 100;

    private final BaiduMap mMap;
    private final float mCellSizePx;
    private final List<T> mItems = new ArrayList<>();
    private ClusterRenderer<T> mRenderer;
    private OnClusterClickListener<T> mOnClusterClickListener;
    private OnClusterItemClickListener<T> mOnClusterItemClickListener;
    private float mClusteredZoom = Float.NaN;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public ClusterManager(Context context, BaiduMap map) {
        mMap = map;
        mCellSizePx = CELL_SIZE_DP * context.getResources().getDisplayMetrics().density;
        mRenderer = new DefaultClusterRenderer<>(context, map, this);
        mRenderer.onAdd();
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        mRenderer.setOnClusterClickListener(null);
        mRenderer.setOnClusterItemClickListener(null);
        mRenderer.onRemove();
        mRenderer = renderer;
        mRenderer.onAdd();
        mRenderer.setOnClusterClickListener(mOnClusterClickListener);
        mRenderer.setOnClusterItemClickListener(mOnClusterItemClickListener);
        cluster();
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
    }

    public void addItem(T item) {
        mItems.add(item);
    }

    public void removeItem(T item) {
        mItems.remove(item);
    }

    public void clearItems() {
        mItems.clear();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mOnClusterClickListener = listener;
        mRenderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mOnClusterItemClickListener = listener;
        mRenderer.setOnClusterItemClickListener(listener);
    }

    /**
     * Groups the items at the map's current zoom and redraws them.
     */
    public void cluster() {
        float zoom = mMap.getMapStatus().zoom;
        mClusteredZoom = zoom;
        double worldSize = 256 * Math.pow(2, zoom);
        Map<Long, List<T>> cells = new LinkedHashMap<>();
        for (T item : mItems) {
            LatLng position = item.getPosition();
            double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, position.latitude))));
            double x = (position.longitude + 180) / 360 * worldSize;
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
            long key = ((long) Math.floor(x / mCellSizePx) << 32) ^ (long) Math.floor(y / mCellSizePx);
            List<T> cell = cells.get(key);
            if (cell == null) {
                cell = new ArrayList<>();
                cells.put(key, cell);
            }
            cell.add(item);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (List<T> cell : cells.values()) {
            clusters.add(new GridCluster<>(cell));
        }
        mRenderer.onClustersChanged(clusters);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
        if (status != null && status.zoom != mClusteredZoom) {
            cluster();
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
    }

    /**
     * @return true when the marker is one of this manager's and its listener handled the click
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return mRenderer.onMarkerClick(marker);
    }

    private static class GridCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> mItems;
        private final LatLng mPosition;

        GridCluster(List<T> items) {
            mItems = Collections.unmodifiableList(items);
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            mPosition = new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Collection<T> getItems() {
            return mItems;
        }

        @Override
        public int getSize() {
            return mItems.size();
        }
    }
}

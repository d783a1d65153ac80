// Plain stand-in of the "clusterutil" marker clustering code that comes with the Baidu map SDK
// demos (com.baidu.mapapi.clusterutil), written for this project because no registry serves it.
package com.baidu.mapapi.clusterutil.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Draws each cluster of {@link #MIN_CLUSTER_SIZE} or more items as one marker (a round badge with
 * the count), and the items of smaller clusters as their own markers (the item's icon). Each
 * change removes the markers it drew before and draws the new set.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private static final int MIN_CLUSTER_SIZE = 4;
    private static final int BADGE_SIZE_DP = 40;

    private final Context mContext;
    private final BaiduMap mMap;
    private final Map<Marker, Cluster<T>> mClusterMarkers = new HashMap<>();
    private final Map<Marker, T> mItemMarkers = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> mOnClusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> mOnClusterItemClickListener;

    /**
     * This stub ignores the clusterManager argument; the library's renderer keeps the manager and
     * uses it to reach the map's markers.
     */
    public DefaultClusterRenderer(Context context, BaiduMap map, ClusterManager<T> clusterManager) {
        mContext = context;
        mMap = map;
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        removeMarkers();
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // This stub removes every marker and draws the new set at once, on the calling thread,
        // with no animation. The library's renderer works out the change in the background and
        // animates markers as they join or leave clusters.
        removeMarkers();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                mClusterMarkers.put((Marker) mMap.addOverlay(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    mItemMarkers.put((Marker) mMap.addOverlay(options), item);
                }
            }
        }
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        mOnClusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        mOnClusterItemClickListener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = mClusterMarkers.get(marker);
        if (cluster != null) {
            return mOnClusterClickListener != null && mOnClusterClickListener.onClusterClick(cluster);
        }
        T item = mItemMarkers.get(marker);
        if (item != null) {
            return mOnClusterItemClickListener != null && mOnClusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    /**
     * Gives an item's marker the item's icon.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        BitmapDescriptor icon = item.getBitmapDescriptor();
        if (icon != null) {
            markerOptions.icon(icon);
        }
    }

    /**
     * Gives a cluster's marker a round badge with the item count, centered on the position.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        float density = mContext.getResources().getDisplayMetrics().density;
        int size = Math.round(BADGE_SIZE_DP * density);
        Bitmap badge = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF3385FF);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(cluster.getSize()), size / 2f,
                size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(badge)).anchor(0.5f, 0.5f);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    private void removeMarkers() {
        for (Marker marker : mClusterMarkers.keySet()) {
            marker.remove();
        }
        for (Marker marker : mItemMarkers.keySet()) {
            marker.remove();
        }
        mClusterMarkers.clear();
        mItemMarkers.clear();
    }
}

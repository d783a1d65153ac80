// Plain stand-in of the "clusterutil" marker clustering code that comes with the Baidu map SDK
// demos (com.baidu.mapapi.clusterutil), written for this project because no registry serves it.
package com.baidu.mapapi.clusterutil.clustering.view;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.Marker;

import java.util.Set;

/**
 * Draws the clusters of a {@link ClusterManager} on the map.
 */
public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    void onAdd();

    void onRemove();

    /**
     * @return true when the marker is one this renderer drew and its listener handled the click
     */
    boolean onMarkerClick(Marker marker);
}

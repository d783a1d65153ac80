// Plain stand-in of the "clusterutil" marker clustering code that comes with the Baidu map SDK
// demos (com.baidu.mapapi.clusterutil), written for this project because no registry serves it.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * A group of items drawn as one marker.
 */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}

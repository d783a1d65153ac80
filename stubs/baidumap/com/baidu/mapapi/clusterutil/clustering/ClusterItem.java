// Plain stand-in of the "clusterutil" marker clustering code that comes with the Baidu map SDK
// demos (com.baidu.mapapi.clusterutil), written for this project because no registry serves it.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * A point the {@link ClusterManager} groups.
 */
public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}

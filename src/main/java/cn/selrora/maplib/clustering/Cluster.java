/*
 * A group of items at one shared map position.
 */
package cn.selrora.maplib.clustering;

import cn.selrora.maplib.LatLng;

import java.util.Collection;

/**
 * 与地图无关的聚合点.
 */
public interface Cluster<T> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}

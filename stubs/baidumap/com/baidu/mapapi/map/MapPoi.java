// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A point of interest of the base map. The stand-in draws no base map, so none is ever tapped.
 */
public final class MapPoi {
    private final String mName;
    private final LatLng mPosition;
    private final String mUid;

    MapPoi(String name, LatLng position, String uid) {
        mName = name;
        mPosition = position;
        mUid = uid;
    }

    public String getName() {
        return mName;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getUid() {
        return mUid;
    }
}

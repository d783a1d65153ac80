// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

/**
 * Settings a map view starts with.
 */
public final class BaiduMapOptions {
    MapStatus mMapStatus;
    int mMapType = BaiduMap.MAP_TYPE_NORMAL;

    public BaiduMapOptions mapStatus(MapStatus status) {
        mMapStatus = status;
        return this;
    }

    public BaiduMapOptions mapType(int mapType) {
        mMapType = mapType;
        return this;
    }

    /**
     * The stand-in draws no zoom controls, so this changes nothing.
     */
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}

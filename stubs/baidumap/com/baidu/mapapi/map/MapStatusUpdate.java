// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK. It draws nothing and calls no server; it keeps the map state so that
// the app's code runs.
package com.baidu.mapapi.map;

/**
 * A camera change made by {@link MapStatusUpdateFactory}; the map applies it to its current status
 * and view size.
 */
public final class MapStatusUpdate {

    interface Change {
        MapStatus apply(MapStatus current, int viewWidth, int viewHeight);
    }

    private final Change mChange;

    MapStatusUpdate(Change change) {
        mChange = change;
    }

    MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
        return mChange.apply(current, viewWidth, viewHeight);
    }
}

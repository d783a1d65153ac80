// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. It calls no server.
package com.baidu.mapapi.search.geocode;

/**
 * Receives the answers of a {@link GeoCoder} on the main thread.
 */
public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}

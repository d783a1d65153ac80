// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. It calls no server.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * The answer to an address search: the point and the address found.
 */
public class GeoCodeResult extends SearchResult {
    LatLng mLocation;
    String mAddress;

    public GeoCodeResult() {
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public String getAddress() {
        return mAddress;
    }
}

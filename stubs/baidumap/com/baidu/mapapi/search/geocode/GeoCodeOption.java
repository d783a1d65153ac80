// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. It calls no server.
package com.baidu.mapapi.search.geocode;

/**
 * An address search: the address and the city to look in.
 */
public class GeoCodeOption {
    String mCity;
    String mAddress;

    public GeoCodeOption city(String city) {
        mCity = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        mAddress = address;
        return this;
    }
}

// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. It calls no server.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * The answer to an address lookup: the point, the formatted address and its parts.
 */
public class ReverseGeoCodeResult extends SearchResult {
    LatLng mLocation;
    String mAddress;
    AddressComponent mAddressDetail;

    public ReverseGeoCodeResult() {
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public String getAddress() {
        return mAddress;
    }

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }

    /**
     * The parts of an address.
     */
    public static class AddressComponent {
        public String countryName;
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }
}

package com.fentevik.motorcycle.data.db;

import android.location.Address;

import androidx.room.Embedded;

import java.util.Locale;

/**
 * A row of {@link LocalPoiDao#listNearby}: a landmark near the asked point.
 */
public class NearbyLocalPoi {
    @Embedded
    private LocalPoi poi;

    public LocalPoi getPoi() {
        return poi;
    }

    public void setPoi(LocalPoi poi) {
        this.poi = poi;
    }

    /**
     * The landmark as an address: the landmark is the thoroughfare, then town, region and country.
     */
    public Address toAddress() {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(poi.getName());
        address.setThoroughfare(poi.getName());
        address.setLocality(poi.getName2());
        address.setAdminArea(poi.getName3());
        address.setCountryCode(poi.getCountryCode());
        address.setLatitude(poi.getLat());
        address.setLongitude(poi.getLng());
        return address;
    }
}

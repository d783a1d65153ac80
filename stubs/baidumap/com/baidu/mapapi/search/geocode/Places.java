// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. The place table the stand-in GeoCoder answers from.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * A small table of places (around Munich, where the server stand-in's devices drive), with their
 * points in BD-09LL, the SDK's default coordinates.
 */
final class Places {
    /** A point farther than this from every place has no address. */
    private static final double MAX_DISTANCE_M = 50000;

    private static final Object[][] TABLE = {
            // lat, lng, street, number, district, city, province, country
            {48.143382, 11.582144, "Marienplatz", "1", "Altstadt", "Munich", "Bavaria", "Germany"},
            {48.166986, 11.576629, "Leopoldstraße", "50", "Schwabing", "Munich", "Bavaria", "Germany"},
            {48.154028, 11.621467, "Prinzregentenstraße", "90", "Bogenhausen", "Munich", "Bavaria", "Germany"},
            {48.131005, 11.616501, "Tegernseer Landstraße", "75", "Giesing", "Munich", "Bavaria", "Germany"},
            {48.150984, 11.466649, "Landsberger Straße", "480", "Pasing", "Munich", "Bavaria", "Germany"},
            {48.075003, 11.383446, "Bahnhofstraße", "12", "Gauting", "Gauting", "Bavaria", "Germany"},
            {48.005966, 11.346644, "Hauptstraße", "1", "Starnberg", "Starnberg", "Bavaria", "Germany"},
    };

    private Places() {
    }

    /** The place nearest to the point, or null when none is near enough. */
    static ReverseGeoCodeResult nearest(LatLng point) {
        Object[] best = null;
        double bestDistance = MAX_DISTANCE_M;
        for (Object[] row : TABLE) {
            double distance = DistanceUtil.getDistance(point, location(row));
            if (distance <= bestDistance) {
                bestDistance = distance;
                best = row;
            }
        }
        if (best == null) {
            return null;
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.mLocation = point;
        result.mAddress = address(best);
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.street = (String) best[2];
        detail.streetNumber = (String) best[3];
        detail.district = (String) best[4];
        detail.city = (String) best[5];
        detail.province = (String) best[6];
        detail.countryName = (String) best[7];
        result.mAddressDetail = detail;
        return result;
    }

    /** The first place whose address contains the text (ignoring case), or null. */
    static GeoCodeResult find(String text) {
        String query = text.trim().toLowerCase();
        for (Object[] row : TABLE) {
            String address = address(row);
            if (!query.isEmpty() && address.toLowerCase().contains(query)) {
                GeoCodeResult result = new GeoCodeResult();
                result.mLocation = location(row);
                result.mAddress = address;
                return result;
            }
        }
        return null;
    }

    private static LatLng location(Object[] row) {
        return new LatLng((Double) row[0], (Double) row[1]);
    }

    private static String address(Object[] row) {
        return row[2] + " " + row[3] + ", " + row[4] + ", " + row[5];
    }
}

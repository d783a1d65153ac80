package com.fentevik.motorcycle.data.db;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class LocalPoiDao {
    /**
     * Length of one degree of latitude, in metres.
     */
    private static final double METERS_PER_DEGREE = 111_320d;

    /**
     * The landmarks within radius metres of (lat, lng), nearest first, at most limit of them.
     * Distances are measured on a plane through the point (a degree of longitude shrinks by the cosine
     * of the latitude), which is close enough for some kilometres.
     */
    public Single<List<NearbyLocalPoi>> listNearby(double lat, double lng, double radius, int limit) {
        double latSpan = radius / METERS_PER_DEGREE;
        double lngScale = Math.cos(Math.toRadians(lat));
        double lngSpan = latSpan / lngScale;
        return queryNearby(lat - latSpan, lat + latSpan, lng - lngSpan, lng + lngSpan,
                lat, lng, lngScale * lngScale, latSpan * latSpan, limit);
    }

    @Query("SELECT * FROM local_poi"
            + " WHERE lat BETWEEN :minLat AND :maxLat AND lng BETWEEN :minLng AND :maxLng"
            + " AND (lat - :lat) * (lat - :lat) + (lng - :lng) * (lng - :lng) * :lngScale2 <= :maxDistance2"
            + " ORDER BY (lat - :lat) * (lat - :lat) + (lng - :lng) * (lng - :lng) * :lngScale2"
            + " LIMIT :limit")
    protected abstract Single<List<NearbyLocalPoi>> queryNearby(double minLat, double maxLat,
                                                                double minLng, double maxLng,
                                                                double lat, double lng,
                                                                double lngScale2, double maxDistance2,
                                                                int limit);
}

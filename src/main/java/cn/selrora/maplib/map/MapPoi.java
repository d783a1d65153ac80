/*
 * Holds an immutable point of interest from either map, built by the from overloads out of a Baidu
 * MapPoi or a Google PointOfInterest. Its position is wrapped with the given coordinate type, so
 * it can later be converted for either map.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

import com.google.android.gms.maps.model.PointOfInterest;

/**
 * 地图上可点击的兴趣点(POI).
 */
public class MapPoi {
    private final String mId;
    private final String mName;
    private final LatLng mPosition;

    public MapPoi(String id, String name, LatLng position) {
        mId = id;
        mName = name;
        mPosition = position;
    }

    public static MapPoi from(com.baidu.mapapi.map.MapPoi poi, LatLng.CoordType coordType) {
        // Baidu's uid becomes the id.
        return new MapPoi(poi.getUid(), poi.getName(), LatLng.from(coordType, poi.getPosition()));
    }

    public static MapPoi from(PointOfInterest poi, LatLng.CoordType coordType) {
        // Google's placeId becomes the id.
        return new MapPoi(poi.placeId, poi.name, LatLng.from(coordType, poi.latLng));
    }

    /**
     * 百度的 uid 或 Google 的 placeId
     */
    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}

package cn.selrora.maplib.util;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.selrora.maplib.LatLng;

/**
 * {@link Location} 的帮助方法. Location 自身不带坐标系, 这里把坐标系记在它的 extras 中;
 * 没有记录时视为 WGS84 (系统和 Google 定位的坐标系).
 */
public class Locations {
    /**
     * extras key of the coordinate type name, e.g. "GCJ02".
     */
    public static final String EXTRA_COORD_TYPE = "coordType";
    /**
     * extras key of the satellite count, the same key the platform GPS provider uses.
     */
    public static final String EXTRA_SATELLITES = "satellites";

    @NonNull
    public static LatLng.CoordType getCoordType(Location location) {
        Bundle extras = location.getExtras();
        String name = extras == null ? null : extras.getString(EXTRA_COORD_TYPE);
        return name == null ? LatLng.CoordType.WGS84 : LatLng.CoordType.valueOf(name);
    }

    public static void setCoordType(Location location, LatLng.CoordType coordType) {
        putExtras(location).putString(EXTRA_COORD_TYPE, coordType.name());
    }

    /**
     * 0 when unknown.
     */
    public static int getSatellites(Location location) {
        Bundle extras = location.getExtras();
        return extras == null ? 0 : extras.getInt(EXTRA_SATELLITES, 0);
    }

    public static void setSatellites(Location location, int satellites) {
        putExtras(location).putInt(EXTRA_SATELLITES, satellites);
    }

    @NonNull
    public static LatLng toLatLng(Location location) {
        return new LatLng(getCoordType(location), location.getLatitude(), location.getLongitude());
    }

    /**
     * The same instance when it already is in coordType, otherwise a copy moved into coordType.
     */
    @NonNull
    public static Location toCoordType(Location location, LatLng.CoordType coordType) {
        LatLng latLng = toLatLng(location);
        if (latLng.getCoordType() == coordType) {
            return location;
        }
        LatLng converted = latLng.toCoordType(coordType);
        Location result = new Location(location);
        result.setLatitude(converted.getLat());
        result.setLongitude(converted.getLng());
        setCoordType(result, coordType);
        return result;
    }

    /**
     * The location's own extras, made first when it has none. setExtras stores a copy, so the
     * bundle is read back after it.
     */
    private static Bundle putExtras(Location location) {
        if (location.getExtras() == null) {
            location.setExtras(new Bundle());
        }
        return location.getExtras();
    }
}

/*
 * Room entity holding one landmark per row of local_poi, read and written through the getter and
 * setter pairs below. The composite index on lat and lng lets the bounding-box part of the nearby
 * query narrow the rows before it computes distances.
 */
package com.fentevik.motorcycle.data.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One landmark of the local POI table, in WGS84. name is the landmark, name2 the town it lies in,
 * name3 the region.
 */
@Entity(tableName = "local_poi", indices = {@Index({"lat", "lng"})})
public class LocalPoi {
    // An insert with id 0 lets SQLite choose the next id, which is how the seeding insert works,
    // since it names no id column.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String name2;
    private String name3;
    private String countryCode;
    // Primitive doubles stored as NOT NULL REAL columns, unlike the four text fields, which may be
    // null.
    private double lat;
    private double lng;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

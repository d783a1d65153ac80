package com.fentevik.motorcycle.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The local POI table that the offline geocoder searches. Filled once, when the database is created,
 * by {@link PoiSQLiteInitializer}.
 */
@Database(entities = {LocalPoi.class}, version = 1, exportSchema = false)
public abstract class PoiDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "poi.db";

    public abstract LocalPoiDao getLocalPoiDao();
}

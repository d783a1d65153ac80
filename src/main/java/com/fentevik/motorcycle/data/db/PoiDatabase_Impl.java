/*
 * Backs PoiDatabase. It builds the open helper that creates, validates and migrates the local_poi
 * schema, tracks invalidation for that one table, clears the table on request, and hands out a
 * single lazily built LocalPoiDao. When the database opens, RoomOpenHelper drives the Delegate
 * below. On a new file it calls createAllTables and then onCreate, where the registered
 * RoomDatabase.Callback objects can seed rows. It also uses onValidateSchema to compare the live
 * table with the expected shape, and onOpen then records the database.
 */
package com.fentevik.motorcycle.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoiDatabase_Impl extends PoiDatabase {
  // volatile, so the double-checked creation in getLocalPoiDao shows a fully built DAO to other
  // threads.
  private volatile LocalPoiDao _localPoiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, the version RoomOpenHelper compares with the one
    // stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match what onValidateSchema expects, or
        // opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_poi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `name2` TEXT, `name3` TEXT, `countryCode` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_poi_lat_lng` ON `local_poi` (`lat`, `lng`)");
        // room_master_table keeps the identity hash that RoomOpenHelper checks on later opens
        // against the hash passed to its constructor below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54e80b7aa5b42554cdb16cd698f9a57d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only local_poi is dropped, and then each registered callback's onDestructiveMigration
        // runs.
        _db.execSQL("DROP TABLE IF EXISTS `local_poi`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file; here the registered callbacks, such as the one
        // that seeds the POI table, get their onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before any callback's
        // onOpen runs, so those callbacks see a database that is already attached.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are dropped before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of local_poi: id is the primary key at position 1, lat and lng are NOT
        // NULL, the text columns are nullable, and no column has a default.
        final HashMap<String, TableInfo.Column> _columnsLocalPoi = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalPoi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPoi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPoi.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPoi.put("name3", new TableInfo.Column("name3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPoi.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPoi.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPoi.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalPoi = new HashSet<TableInfo.Index>(1);
        // The non-unique lat and lng index is part of the expected shape, so if it is missing,
        // validation also fails.
        _indicesLocalPoi.add(new TableInfo.Index("index_local_poi_lat_lng", false, Arrays.asList("lat","lng")));
        final TableInfo _infoLocalPoi = new TableInfo("local_poi", _columnsLocalPoi, _foreignKeysLocalPoi, _indicesLocalPoi);
        final TableInfo _existingLocalPoi = TableInfo.read(_db, "local_poi");
        // Any mismatch returns a failed result whose message shows both the expected and the found
        // table info.
        if (! _infoLocalPoi.equals(_existingLocalPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "local_poi(com.fentevik.motorcycle.data.db.LocalPoi).\n"
                  + " Expected:\n" + _infoLocalPoi + "\n"
                  + " Found:\n" + _existingLocalPoi);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "54e80b7aa5b42554cdb16cd698f9a57d", "d4b7e0c2a46f6e0ad4d1c1bd9b4c9d3e");
    // Built from the configuration's context and name with the callback above, then handed to
    // whichever open-helper factory the configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only local_poi is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_poi");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `local_poi`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, followed by VACUUM unless an outer
      // transaction is still open, to reclaim the space of the deleted rows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalPoiDao getLocalPoiDao() {
    // Fast path without locking; the synchronized block below creates the DAO at most once, even
    // when several threads race here.
    if (_localPoiDao != null) {
      return _localPoiDao;
    } else {
      synchronized(this) {
        if(_localPoiDao == null) {
          _localPoiDao = new LocalPoiDao_Impl(this);
        }
        return _localPoiDao;
      }
    }
  }
}

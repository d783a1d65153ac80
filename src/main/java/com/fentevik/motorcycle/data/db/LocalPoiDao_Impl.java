/*
 * Implements queryNearby by binding its nine arguments into the sixteen placeholders of the nearby
 * SQL. The statement is bound when queryNearby is called, but the query itself runs in the
 * Callable only when the returned Single is subscribed. Each run maps the cursor rows to
 * NearbyLocalPoi objects that wrap a LocalPoi. Every subscription to the same Single reuses the
 * one bound statement, and that statement is released only when the Callable is finalized.
 */
package com.fentevik.motorcycle.data.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalPoiDao_Impl extends LocalPoiDao {
  // The database the cursor is opened on; DBUtil.query runs the statement against it.
  private final RoomDatabase __db;

  public LocalPoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  protected Single<List<NearbyLocalPoi>> queryNearby(final double minLat, final double maxLat,
      final double minLng, final double maxLng, final double lat, final double lng,
      final double lngScale2, final double maxDistance2, final int limit) {
    final String _sql = "SELECT * FROM local_poi WHERE lat BETWEEN ? AND ? AND lng BETWEEN ? AND ? AND (lat - ?) * (lat - ?) + (lng - ?) * (lng - ?) * ? <= ? ORDER BY (lat - ?) * (lat - ?) + (lng - ?) * (lng - ?) * ? LIMIT ?";
    // Sixteen slots: four for the box bounds, one for maxDistance2 and one for limit. lat and lng
    // take four slots each and lngScale2 takes two, because the distance expression appears once
    // in WHERE and again in ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, minLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, maxLat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, minLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, maxLng);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, lng);
    _argIndex = 8;
    _statement.bindDouble(_argIndex, lng);
    _argIndex = 9;
    _statement.bindDouble(_argIndex, lngScale2);
    _argIndex = 10;
    // Slot 10 is the squared radius in degrees of latitude, compared with the squared,
    // longitude-scaled distance of each row.
    _statement.bindDouble(_argIndex, maxDistance2);
    _argIndex = 11;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 12;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 13;
    _statement.bindDouble(_argIndex, lng);
    _argIndex = 14;
    _statement.bindDouble(_argIndex, lng);
    _argIndex = 15;
    _statement.bindDouble(_argIndex, lngScale2);
    _argIndex = 16;
    // limit binds as a long, so SQLite returns at most that many rows after sorting them nearest
    // first.
    _statement.bindLong(_argIndex, limit);
    // room-rxjava2 (RxRoom.createSingle) is not on the class path; Single.fromCallable runs the
    // same query when subscribed.
    return Single.fromCallable(new Callable<List<NearbyLocalPoi>>() {
      @Override
      public List<NearbyLocalPoi> call() throws Exception {
        // The cursor is closed in the finally block below, even when a column lookup or a read
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; a missing column throws
          // IllegalArgumentException, which fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "name3");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          // Presized to the row count, which the LIMIT caps.
          final List<NearbyLocalPoi> _result = new ArrayList<NearbyLocalPoi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NearbyLocalPoi _item;
            final LocalPoi _tmpPoi;
            // A LocalPoi is built unless every column of the row is null. Because id, lat and lng
            // are NOT NULL in local_poi, rows of that table always take this branch.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName2) && _cursor.isNull(_cursorIndexOfName3) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng))) {
              _tmpPoi = new LocalPoi();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpPoi.setId(_tmpId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpPoi.setName(_tmpName);
              final String _tmpName2;
              _tmpName2 = _cursor.getString(_cursorIndexOfName2);
              _tmpPoi.setName2(_tmpName2);
              final String _tmpName3;
              _tmpName3 = _cursor.getString(_cursorIndexOfName3);
              _tmpPoi.setName3(_tmpName3);
              final String _tmpCountryCode;
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              _tmpPoi.setCountryCode(_tmpCountryCode);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              _tmpPoi.setLat(_tmpLat);
              final double _tmpLng;
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              _tmpPoi.setLng(_tmpLng);
            }  else  {
              // An all-null row still yields a NearbyLocalPoi, but its getPoi then returns null.
              _tmpPoi = null;
            }
            _item = new NearbyLocalPoi();
            _item.setPoi(_tmpPoi);
            _result.add(_item);
          }
          // The list becomes the Single's success value; an exception thrown from call becomes its
          // error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to RoomSQLiteQuery's pool only when this Callable is
        // garbage-collected, so repeated subscriptions reuse the same bound arguments.
        _statement.release();
      }
    });
  }
}

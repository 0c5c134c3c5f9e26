/*
 * Implements the city DAO on a RoomDatabase, building one insert adapter and one shared delete
 * statement in the constructor and reusing them on every call. saveCity binds a CityBean's nine
 * fields into an INSERT OR REPLACE. deleteLocationCity runs the shared delete. getLocationCity
 * reads every row with location_type 1 back into new CityBean objects. Both writes run inside a
 * transaction that is marked successful only after the statement returns, so an exception ends it
 * without committing.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.evdevex.ershoufang.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCityBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationCity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityBean = new EntityInsertionAdapter<CityBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below. The tagId slot is wrapped in
        // nullif(?, 0), so a bean with tagId 0 writes NULL into that column rather than 0.
        return "INSERT OR REPLACE INTO `city_bean`(`id`,`tagId`,`title`,`area_code`,`lng`,`lat`,`ishot`,`initial`,`location_type`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityBean value) {
        // Each String field falls back to bindNull, so a null value becomes SQL NULL and is never
        // handed to bindString. The int fields tagId and location_type go straight to bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getTagId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getArea_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArea_code());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLat());
        }
        if (value.getIshot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIshot());
        }
        if (value.getInitial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitial());
        }
        stmt.bindLong(9, value.getLocation_type());
      }
    };
    // The DELETE is compiled once and shared. Each acquire must be matched by a release so that
    // later calls can reuse the cached statement.
    this.__preparedStmtOfDeleteLocationCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city_bean WHERE location_type = 1";
        return _query;
      }
    };
  }

  @Override
  public void saveCity(CityBean cityBean) {
    // The transaction begins before the insert and ends in finally. setTransactionSuccessful is
    // reached only if insert returns, so a failing insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityBean.insert(cityBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationCity() {
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it is handed back even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationCity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocationCity.release(_stmt);
    }
  }

  @Override
  public List<CityBean> getLocationCity() {
    final String _sql = "Select * FROM city_bean WHERE location_type = 1";
    // The query takes zero bind arguments. The pooled RoomSQLiteQuery is released in finally
    // together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if the result lacks any of the nine columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("tagId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAreaCode = _cursor.getColumnIndexOrThrow("area_code");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfIshot = _cursor.getColumnIndexOrThrow("ishot");
      final int _cursorIndexOfInitial = _cursor.getColumnIndexOrThrow("initial");
      final int _cursorIndexOfLocationType = _cursor.getColumnIndexOrThrow("location_type");
      // The list is presized from the row count. When no location city is stored, an empty list is
      // returned, not null.
      final List<CityBean> _result = new ArrayList<CityBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityBean _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpInitial;
        _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        // Title and initial are passed to the constructor, and every other column is applied
        // afterwards through a setter.
        _item = new CityBean(_tmpTitle,_tmpInitial);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpArea_code;
        _tmpArea_code = _cursor.getString(_cursorIndexOfAreaCode);
        _item.setArea_code(_tmpArea_code);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpIshot;
        _tmpIshot = _cursor.getString(_cursorIndexOfIshot);
        _item.setIshot(_tmpIshot);
        final int _tmpLocation_type;
        _tmpLocation_type = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocation_type(_tmpLocation_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

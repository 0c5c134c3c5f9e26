/*
 * Implements the login-info DAO on a RoomDatabase. A prebuilt insert adapter and a shared delete
 * statement handle writes, and load returns an observable read. saveLoginInfo and clear each run
 * in a transaction that commits only if the statement returns. load hands back LiveData whose
 * value is recomputed whenever Room's invalidation tracker reports a change to the loginInfo
 * table. A save or clear therefore pushes a fresh value to active observers.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.evdevex.ershoufang.bean.LoginInfo;

import java.util.Set;

public class LoginInfoDao_Impl implements LoginInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLoginInfo;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LoginInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new EntityInsertionAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // Nine columns are listed in this order, and bind must use the same positions. Unlike the
        // city insert, id has no nullif, so an id of 0 is stored as 0. INSERT OR REPLACE removes
        // any row that clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `LoginInfo`(`uid`,`type`,`mobile`,`isopen`,`ischat`,`id`,`token`,`usid`,`sign`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.mobile == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobile);
        }
        if (value.isopen == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isopen);
        }
        if (value.ischat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ischat);
        }
        // id is an int field, so it is bound as a number and never as NULL. Every String field
        // maps null to bindNull.
        stmt.bindLong(6, value.id);
        if (value.token == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.token);
        }
        if (value.usid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.usid);
        }
        if (value.sign == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sign);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from loginInfo";
        return _query;
      }
    };
  }

  @Override
  public void saveLoginInfo(LoginInfo loginInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginInfo.insert(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The shared DELETE is acquired before the transaction and released in finally after it ends,
    // so it returns to the cache even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<LoginInfo> load() {
    final String _sql = "select * from loginInfo";
    // One query object is created per load call and lives as long as the returned LiveData. It is
    // not released after each compute, because later recomputes reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<LoginInfo>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LoginInfo compute() {
        // The observer is created and registered only on the first compute. The tracker holds it
        // weakly, so this field keeps it reachable for as long as the LiveData object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("loginInfo") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules compute to run again, which re-queries the table and posts
              // the new value.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute runs the query afresh and closes its cursor in finally, leaving the
        // statement open for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfIsopen = _cursor.getColumnIndexOrThrow("isopen");
          final int _cursorIndexOfIschat = _cursor.getColumnIndexOrThrow("ischat");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfUsid = _cursor.getColumnIndexOrThrow("usid");
          final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
          final LoginInfo _result;
          // Only the first row is read. If several rows exist the rest are ignored, and if none
          // exist the LiveData receives null, for example right after clear.
          if(_cursor.moveToFirst()) {
            _result = new LoginInfo();
            _result.uid = _cursor.getString(_cursorIndexOfUid);
            _result.type = _cursor.getString(_cursorIndexOfType);
            _result.mobile = _cursor.getString(_cursorIndexOfMobile);
            _result.isopen = _cursor.getString(_cursorIndexOfIsopen);
            _result.ischat = _cursor.getString(_cursorIndexOfIschat);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.token = _cursor.getString(_cursorIndexOfToken);
            _result.usid = _cursor.getString(_cursorIndexOfUsid);
            _result.sign = _cursor.getString(_cursorIndexOfSign);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this object is finalized, which ties its return
        // to garbage collection.
        _statement.release();
      }
    }.getLiveData();
  }
}

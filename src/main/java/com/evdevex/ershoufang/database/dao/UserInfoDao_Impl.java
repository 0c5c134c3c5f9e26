/*
 * Reads and writes the userInfo table for UserInfoDao. saveUserInfo inserts a row or replaces the
 * one with the same id, update rewrites the row with the same id, and clear deletes every row.
 * load returns LiveData that re-runs its query whenever the userInfo table changes. Each write
 * runs in its own transaction on the shared RoomDatabase, using statement adapters built once in
 * the constructor.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.evdevex.ershoufang.bean.UserInfo;

import java.util.Set;

public class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserInfo;

  /**
   * Holds the single "delete from userInfo" statement. Every acquire must be paired with a release
   * so that later clear calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving a UserInfo whose id already exists replaces that row
        // instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `userInfo`(`id`,`icon`,`gender`,`mobile`,`nickname`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Placeholders are 1-based and follow the column order of the query: id, icon, gender,
        // mobile, nickname. Null strings are bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 is the WHERE id, bound from the same getId as the SET id. The row keyed by
        // the object's id is rewritten; if no row has that id, nothing changes.
        return "UPDATE OR REPLACE `userInfo` SET `id` = ?,`icon` = ?,`gender` = ?,`mobile` = ?,`nickname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from userInfo";
        return _query;
      }
    };
  }

  @Override
  public void saveUserInfo(UserInfo userInfo) {
    // The insert commits as one unit. Ending the transaction lets the invalidation tracker refresh
    // and wake observers such as the LiveData from load.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserInfo userInfo) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally, so even a failed
    // delete hands it back for reuse.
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
  public LiveData<UserInfo> load() {
    final String _sql = "select * from userInfo";
    // The query takes no arguments, hence 0. The pooled RoomSQLiteQuery is held until finalize
    // below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<UserInfo>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserInfo compute() {
        // The observer is created on the first compute and kept in a field, because
        // addWeakObserver holds it only weakly. Without the field it could be collected, and table
        // changes would stop refreshing the LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("userInfo") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the value stale, so compute runs again and the LiveData receives
              // the current row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails here if the table lacks one of these columns, rather than
          // letting wrong data be read later.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final UserInfo _result;
          // Only the first row becomes the result, so if the table holds rows for several ids the
          // others are ignored. An empty table yields null, and the LiveData delivers that null as
          // its value.
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _result.setIcon(_tmpIcon);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result.setNickname(_tmpNickname);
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
        // Returns the query to RoomSQLiteQuery's pool only when this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}

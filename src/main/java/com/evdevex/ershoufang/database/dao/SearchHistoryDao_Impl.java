/*
 * Implements search-history storage with a prebuilt insert adapter and a delete adapter keyed on
 * id. Each write is wrapped in a transaction that commits only if the adapter call returns.
 * getAllByOrder reads at most ten rows, highest id first, into new SearchHistory objects.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.evdevex.ershoufang.bean.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh entry built with id 0 gets an id
        // chosen by SQLite. OR ABORT makes a nonzero id that already exists throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `search_history`(`id`,`time`,`history`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getHistory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHistory());
        }
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone. insert does not write the assigned id back into the bean,
        // so a bean still holding id 0 matches no row.
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<SearchHistory> list) {
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction. If any deletion throws, none of the list's
      // rows are removed, and an empty list deletes nothing.
      __deletionAdapterOfSearchHistory.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistory> getAllByOrder() {
    // LIMIT 10 only caps what is returned. Rows beyond the ten highest ids remain in the table.
    final String _sql = "SELECT * FROM search_history ORDER BY id DESC limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistory _item;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpHistory;
        _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        // time and history are passed to the constructor, and id is applied afterwards through
        // setId.
        _item = new SearchHistory(_tmpTime,_tmpHistory);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

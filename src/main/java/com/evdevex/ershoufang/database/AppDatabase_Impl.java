/*
 * Implements AppDatabase by giving Room an open helper whose delegate creates, drops and checks
 * the four tables, plus an invalidation tracker that watches those same tables. When the file is
 * first created or migrated, schema setup runs through the RoomOpenHelper delegate. onOpen stores
 * the database handle and starts invalidation tracking before any user callback runs.
 * clearAllTables empties every table in one transaction and then compacts the file. The four DAO
 * accessors each build their DAO once, lazily, and pass it this database, so all DAOs share one
 * connection and one tracker.
 */
package com.evdevex.ershoufang.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.evdevex.ershoufang.database.dao.CityDao;
import com.evdevex.ershoufang.database.dao.CityDao_Impl;
import com.evdevex.ershoufang.database.dao.LoginInfoDao;
import com.evdevex.ershoufang.database.dao.LoginInfoDao_Impl;
import com.evdevex.ershoufang.database.dao.SearchHistoryDao;
import com.evdevex.ershoufang.database.dao.SearchHistoryDao_Impl;
import com.evdevex.ershoufang.database.dao.UserInfoDao;
import com.evdevex.ershoufang.database.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its accessor first runs. volatile lets the unlocked null check
   * in the accessor see a DAO that another thread has published.
   */
  private volatile LoginInfoDao _loginInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile CityDao _cityDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets version 1, matching the @Database version. The identity hash passed as the
    // last argument must equal the one createAllTables writes, because RoomOpenHelper compares
    // them on open to catch a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column lists must stay identical to the ones validateMigration expects. For
        // example, LoginInfo has nine columns and id is its only key column; any difference makes
        // validation throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginInfo` (`uid` TEXT, `type` TEXT, `mobile` TEXT, `isopen` TEXT, `ischat` TEXT, `id` INTEGER NOT NULL, `token` TEXT, `usid` TEXT, `sign` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`id` INTEGER NOT NULL, `icon` TEXT, `gender` TEXT, `mobile` TEXT, `nickname` TEXT, PRIMARY KEY(`id`))");
        // city_bean and search_history use AUTOINCREMENT keys, so SQLite assigns tagId and id when
        // a row is inserted without a key value. LoginInfo and userInfo rows carry their own id
        // instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_bean` (`id` TEXT, `tagId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `area_code` TEXT, `lng` TEXT, `lat` TEXT, `ishot` TEXT, `initial` TEXT, `location_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `history` TEXT)");
        // room_master_table keeps one row under a fixed id that holds the schema identity hash.
        // The INSERT OR REPLACE on the next line overwrites that row rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0809c8f0e6a3f53211531493ff50a920\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped. room_master_table is kept, and createAllTables
        // overwrites its single row.
        _db.execSQL("DROP TABLE IF EXISTS `LoginInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `userInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `city_bean`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored and the invalidation tracker initialised before the user
        // onOpen callbacks run, so that a callback which queries or observes tables already finds
        // a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. For each table it builds the expected TableInfo, reads the actual
      // one from SQLite, and on the first mismatch throws IllegalStateException with both
      // descriptions. A broken migration therefore fails at open instead of corrupting later
      // reads.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsLoginInfo.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsLoginInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsLoginInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsLoginInfo.put("isopen", new TableInfo.Column("isopen", "TEXT", false, 0));
        _columnsLoginInfo.put("ischat", new TableInfo.Column("ischat", "TEXT", false, 0));
        // The last Column argument is the position within the primary key: 1 for the single key
        // column and 0 for every other column. The boolean says whether the column is NOT NULL.
        _columnsLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLoginInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsLoginInfo.put("usid", new TableInfo.Column("usid", "TEXT", false, 0));
        _columnsLoginInfo.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginInfo = new TableInfo("LoginInfo", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "LoginInfo");
        // Tables are checked in a fixed order: LoginInfo, userInfo, city_bean, then
        // search_history. The first mismatch stops the check, so the tables after it are not
        // examined.
        if (! _infoLoginInfo.equals(_existingLoginInfo)) {
          throw new IllegalStateException("Migration didn't properly handle LoginInfo(com.evdevex.ershoufang.bean.LoginInfo).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "userInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle userInfo(com.evdevex.ershoufang.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCityBean = new HashMap<String, TableInfo.Column>(9);
        _columnsCityBean.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsCityBean.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1));
        _columnsCityBean.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCityBean.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0));
        _columnsCityBean.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsCityBean.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsCityBean.put("ishot", new TableInfo.Column("ishot", "TEXT", false, 0));
        _columnsCityBean.put("initial", new TableInfo.Column("initial", "TEXT", false, 0));
        _columnsCityBean.put("location_type", new TableInfo.Column("location_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityBean = new TableInfo("city_bean", _columnsCityBean, _foreignKeysCityBean, _indicesCityBean);
        final TableInfo _existingCityBean = TableInfo.read(_db, "city_bean");
        if (! _infoCityBean.equals(_existingCityBean)) {
          throw new IllegalStateException("Migration didn't properly handle city_bean(com.evdevex.ershoufang.bean.CityBean).\n"
                  + " Expected:\n" + _infoCityBean + "\n"
                  + " Found:\n" + _existingCityBean);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsSearchHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(com.evdevex.ershoufang.bean.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
      }
    }, "0809c8f0e6a3f53211531493ff50a920");
    // The helper opens the file named in the configuration and uses the callback above. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these four table names can be observed. An observer such as the one in
    // UserInfoDao_Impl.load names "userInfo", so that name must appear here.
    return new InvalidationTracker(this, "LoginInfo","userInfo","city_bean","search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoginInfo`");
      _db.execSQL("DELETE FROM `userInfo`");
      _db.execSQL("DELETE FROM `city_bean`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so that a failed delete still closes the transaction. It
      // rolls back when setTransactionSuccessful was not reached.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log contents into the main file. The cursor it
      // returns is closed straight away, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one. Otherwise it rebuilds the file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginInfoDao loginInfoDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // under the lock stops two threads that both saw null from building two DAOs.
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      synchronized(this) {
        if(_loginInfoDao == null) {
          // The DAO keeps this database, so every call through it uses this instance's connection,
          // transactions and invalidation tracker.
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    // Uses the same double-checked pattern as loginInfoDao, so only one UserInfoDao_Impl is built
    // per database instance.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    // Uses the same lazy, locked construction, so each database instance has exactly one
    // CityDao_Impl.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}

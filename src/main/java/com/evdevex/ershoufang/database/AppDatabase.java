/*
 * Declares the local Room database over four tables at schema version 1, without exporting the
 * schema: login info, user info, cities and search history. Callers get each table's DAO from the
 * abstract accessors, and AppDatabase_Impl supplies the bodies that build and cache them.
 */
package com.evdevex.ershoufang.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.SearchHistory;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.database.dao.CityDao;
import com.evdevex.ershoufang.database.dao.LoginInfoDao;
import com.evdevex.ershoufang.database.dao.SearchHistoryDao;
import com.evdevex.ershoufang.database.dao.UserInfoDao;

/**
 * 本地数据库 app_data（Room 生成的实现为 AppDatabase_Impl）
 */
@Database(entities = {LoginInfo.class, UserInfo.class, CityBean.class, SearchHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract LoginInfoDao loginInfoDao();

    public abstract UserInfoDao userInfoDao();

    public abstract CityDao cityDao();

    public abstract SearchHistoryDao searchHistoryDao();
}

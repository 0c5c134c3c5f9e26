/*
 * Declares Room access to the userInfo table: save inserts or replaces a row that clashes on a
 * key, update rewrites the row matched by primary key and replaces on conflict, load observes a
 * UserInfo as LiveData, and clear deletes every row.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.evdevex.ershoufang.bean.UserInfo;

@Dao
public interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUserInfo(UserInfo userInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserInfo userInfo);

    @Query("select * from userInfo")
    LiveData<UserInfo> load();

    @Query("delete from userInfo")
    void clear();
}

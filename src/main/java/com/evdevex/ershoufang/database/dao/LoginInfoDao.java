package com.evdevex.ershoufang.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.evdevex.ershoufang.bean.LoginInfo;

@Dao
public interface LoginInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLoginInfo(LoginInfo loginInfo);

    /**
     * Only the first row is delivered. While the table is empty the value is null, and it is sent
     * again after any change to loginInfo.
     */
    @Query("select * from loginInfo")
    LiveData<LoginInfo> load();

    @Query("delete from loginInfo")
    void clear();
}

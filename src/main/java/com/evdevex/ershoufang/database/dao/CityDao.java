/*
 * Declares Room access to the city_bean table: saving a city replaces any row that clashes on a
 * key, while the two queries read or delete only rows whose location_type is 1.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.evdevex.ershoufang.bean.CityBean;

import java.util.List;

@Dao
public interface CityDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCity(CityBean cityBean);

    //获取定位城市
    @Query("Select * FROM city_bean WHERE location_type = 1")
    List<CityBean> getLocationCity();

    //删除定位城市
    @Query("DELETE FROM city_bean WHERE location_type = 1")
    void deleteLocationCity();


}

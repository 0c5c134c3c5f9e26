/*
 * Declares Room access to search_history: an insert that aborts on conflict, deletion of one or
 * many entries matched by primary key, and a read of at most ten rows with the highest ids first.
 */
package com.evdevex.ershoufang.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.evdevex.ershoufang.bean.SearchHistory;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    @Insert
    void insert(SearchHistory searchHistory);

    @Delete
    void delete(SearchHistory searchHistory);

    @Delete
    void deleteAll(List<SearchHistory> list);

    @Query("SELECT * FROM search_history ORDER BY id DESC limit 10")
    List<SearchHistory> getAllByOrder();

}

/*
 * One saved search, stored by Room in the search_history table. A new object has id 0, which Room
 * treats as unset and replaces with a generated key on insert. setId lets Room fill the key when
 * rows are read.
 */
package com.evdevex.ershoufang.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 搜索历史
 */
@Entity(tableName = "search_history")
public class SearchHistory {

    /*自增主键*/
    @PrimaryKey(autoGenerate = true)
    private int id;

    /*搜索时间*/
    private String time;

    /*搜索内容*/
    private String history;

    public SearchHistory(String time, String history) {
        this.time = time;
        this.history = history;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public String getHistory() {
        return history;
    }
}

/*
 * The current user's profile, kept both as a Room entity in the userInfo table and as a
 * Serializable object. Fields change in place through the setters. citys is @Ignore, so it is
 * neither written to nor read from the table and is null after a load.
 */
package com.evdevex.ershoufang.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息，表中只存当前用户一条
 */
@Entity(tableName = "userInfo")
public class UserInfo implements Serializable {

    /*主键，始终为 0*/
    @PrimaryKey
    private int id;

    /*头像*/
    private String icon;

    /*性别 1 男 2 女*/
    private String gender;

    private String mobile;

    private String nickname;

    /*已选的服务区域*/
    @Ignore
    private List<CityArea> citys;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Gender is the string "1" or "2", not a number.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the held list itself, so changes made through it change this object; it is null
     * unless something filled it.
     */
    public List<CityArea> getCitys() {
        return citys;
    }
}

package com.evdevex.ershoufang.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.regex.Pattern;

@Entity(tableName = "city_bean")
public class CityBean implements Serializable {

    /*自增主键*/
    @PrimaryKey(autoGenerate = true)
    private int tagId;

    /*id*/
    private String id;

    /*名字*/
    private String title;

    /*区域代码*/
    private String area_code;

    /*经度*/
    private String lng;

    /*纬度*/
    private String lat;

    /*是否最热 0 不是 1 是*/
    private String ishot;

    /*拼音*/
    private String initial;

    /*定位类型*/
    private int location_type;

    /**
     * Sets only title and initial. tagId stays 0, which Room's autoGenerate treats as unset and
     * replaces with a new key on insert.
     */
    public CityBean(String title, String initial) {
        this.title = title;
        this.initial = initial;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getLocation_type() {
        return location_type;
    }

    public void setLocation_type(int location_type) {
        this.location_type = location_type;
    }

    /**
     * Returns the upper-cased first letter when initial starts with an ASCII letter, so "beijing"
     * gives "B". Otherwise it returns initial itself for the three fixed header labels, and "#"
     * for everything else.
     */
    public String getSection() {
        // A null or empty initial goes to "#" here. Without this check, substring(0, 1) would
        // throw on an empty string.
        if (TextUtils.isEmpty(initial)) {
            return "#";
        }
        String section = initial.substring(0, 1);
        //验证首字母是否为英文
        if (Pattern.compile("[a-zA-Z]").matcher(section).matches()) {
            return section.toUpperCase();
        } else {
            // These three labels are returned whole, so each acts as its own section header
            // instead of being folded into "#".
            if (TextUtils.equals(initial,"定位城市") ||
                    TextUtils.equals(initial,"热门城市") ||
                    TextUtils.equals(initial,"最近访问")){
                return initial;
            }
            return "#";
        }
    }
}

/*
 * A district in the area filter with its coordinates and its streets, given as the nested CitySon
 * entries. Except for the district title, the fields have no setter, so they come only from parsed
 * data.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 区域筛选：区及其街道
 */
public class FilterCity {

    /*id*/
    private String id;

    /*名字*/
    private String title;

    /*纬度*/
    private String lat;

    /*经度*/
    private String lng;

    /*街道*/
    private List<CitySon> son;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, so code outside the class can relabel a district's title after parsing.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Latitude and longitude stay strings, so callers must parse them before using them as
     * numbers.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Each street in the list has the same fields as a district but no streets of its own.
     */
    public List<CitySon> getSon() {
        return son;
    }

    /**
     * 街道
     */
    public static class CitySon {

        /*id*/
        private String id;

        /*名字*/
        private String title;

        /*纬度*/
        private String lat;

        /*经度*/
        private String lng;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}

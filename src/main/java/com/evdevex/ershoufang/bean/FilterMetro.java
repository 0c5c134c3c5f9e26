/*
 * A metro line in the filter with its stations, given as MetroSon entries with coordinates.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 地铁筛选：线路及其站点
 */
public class FilterMetro {

    /*id*/
    private String id;

    /*线路名*/
    private String name;

    /*站点*/
    private List<MetroSon> son;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The line name is the only field that can change after parsing.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Each station carries an id, a name and coordinates kept as strings.
     */
    public List<MetroSon> getSon() {
        return son;
    }

    /**
     * 站点
     */
    public static class MetroSon {

        /*id*/
        private String id;

        /*站名*/
        private String name;

        /*纬度*/
        private String lat;

        /*经度*/
        private String lng;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}

package com.evdevex.ershoufang.bean;

import java.io.Serializable;

/**
 * A map marker: a district, street or village with its house count. Serializable, so it rides in the marker bundle.
 */
public class MapHouse implements Serializable {

    /*id*/
    private String id;

    /*名字*/
    private String title;

    /*房源数*/
    private String housenum;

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

    public String getHousenum() {
        return housenum;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}

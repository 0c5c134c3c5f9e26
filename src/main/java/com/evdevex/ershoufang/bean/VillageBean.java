/*
 * One residential compound: name, address, picture, average price, coordinates, and the district
 * and street it lies in. Every value is a string, including price and coordinates. Being
 * Serializable lets it travel inside other Serializable objects and intent extras.
 */
package com.evdevex.ershoufang.bean;

import java.io.Serializable;

/**
 * 小区。Category 要序列化，所以它也是 Serializable
 */
public class VillageBean implements Serializable {

    /*小区id*/
    private String id;

    /*小区名*/
    private String name;

    /*地址*/
    private String addr;

    /*图片*/
    private String path;

    /*均价*/
    private String price;

    /*纬度*/
    private String lat;

    /*经度*/
    private String lng;

    /*区域*/
    private String area_name;

    /*街道*/
    private String street_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getPath() {
        return path;
    }

    public String getPrice() {
        return price;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getStreet_name() {
        return street_name;
    }
}

/*
 * One house in a list, with its tags.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 房源列表项
 */
public class HouseInfo {

    /*房源id*/
    private String id;

    /*标题*/
    private String house_title;

    /*户型名*/
    private String house_name;

    /*面积*/
    private String acreage;

    /*街道*/
    private String street_name;

    /*总价*/
    private String price;

    /*封面图*/
    private String path;

    /*标签*/
    private List<LidsBean> lids;

    public String getId() {
        return id;
    }

    public String getHouse_title() {
        return house_title;
    }

    public String getHouse_name() {
        return house_name;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getStreet_name() {
        return street_name;
    }

    /**
     * The price is kept as the server's string.
     */
    public String getPrice() {
        return price;
    }

    public String getPath() {
        return path;
    }

    /**
     * The tags are LidsBean items and are shown alongside the card.
     */
    public List<LidsBean> getLids() {
        return lids;
    }
}

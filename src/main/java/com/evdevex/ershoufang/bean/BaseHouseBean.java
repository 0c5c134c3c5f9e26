/*
 * Plain data holder for the house fields that several lists share. No setter or constructor
 * assigns the fields, so they can only be filled from outside the class by reflection, for example
 * by a JSON parser.
 */
package com.evdevex.ershoufang.bean;

/**
 * House fields shared by the released-house, order and record lists.
 */
public class BaseHouseBean {

    /*房源id*/
    private String id;

    /*房源id（订单中）*/
    private String houseid;

    /*标题*/
    private String house_title;

    /*户型名*/
    private String house_name;

    /*街道*/
    private String street_name;

    /*面积*/
    private String acreage;

    /*总价*/
    private String price;

    /*封面图*/
    private String path;

    /*房间数*/
    private String house_room;

    /*厅数*/
    private String house_office;

    /*状态名*/
    private String status_name;

    /*状态颜色*/
    private String status_color;

    /**
     * The house's own id. Order responses carry it in houseid instead.
     */
    public String getId() {
        return id;
    }

    /**
     * Filled in order data and possibly empty elsewhere, so callers should pick between it and id.
     */
    public String getHouseid() {
        return houseid;
    }

    public String getHouse_title() {
        return house_title;
    }

    public String getHouse_name() {
        return house_name;
    }

    public String getStreet_name() {
        return street_name;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getPrice() {
        return price;
    }

    public String getPath() {
        return path;
    }

    /**
     * Room and living-room counts are kept as strings, as the server sends them.
     */
    public String getHouse_room() {
        return house_room;
    }

    public String getHouse_office() {
        return house_office;
    }

    public String getStatus_name() {
        return status_name;
    }

    /**
     * The color is kept as the server's string, alongside status_name.
     */
    public String getStatus_color() {
        return status_color;
    }
}

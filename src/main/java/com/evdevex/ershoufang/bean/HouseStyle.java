/*
 * Describes one house layout: an id, the room, hall, kitchen, toilet and balcony counts, and a
 * list of pictures. The counts are kept as strings. Every accessor is a plain getter or setter
 * with no parsing or checks.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

public class HouseStyle {

    /**
     * Kept as a string, like the counts.
     */
    private String id;

    /*房间数*/
    private String house_room;

    /*厅数*/
    private String house_office;

    /*厨数*/
    private String house_hutch;

    /*卫数*/
    private String house_toilet;

    /*阳台数*/
    private String house_balcony;

    /*图片列表*/
    private List<HouseStyleBean> pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The count comes back as the raw string, so parse it before doing any arithmetic. It is null
     * if it was never set.
     */
    public String getHouse_room() {
        return house_room;
    }

    public void setHouse_room(String house_room) {
        this.house_room = house_room;
    }

    public String getHouse_office() {
        return house_office;
    }

    public void setHouse_office(String house_office) {
        this.house_office = house_office;
    }

    public String getHouse_hutch() {
        return house_hutch;
    }

    public void setHouse_hutch(String house_hutch) {
        this.house_hutch = house_hutch;
    }

    public String getHouse_toilet() {
        return house_toilet;
    }

    public void setHouse_toilet(String house_toilet) {
        this.house_toilet = house_toilet;
    }

    public String getHouse_balcony() {
        return house_balcony;
    }

    public void setHouse_balcony(String house_balcony) {
        this.house_balcony = house_balcony;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it affect this object. It is null
     * until set.
     */
    public List<HouseStyleBean> getPics() {
        return pics;
    }

    public void setPics(List<HouseStyleBean> pics) {
        this.pics = pics;
    }
}

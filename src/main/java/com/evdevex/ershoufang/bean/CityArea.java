/*
 * A service area given as an id and a title.
 */
package com.evdevex.ershoufang.bean;

import java.io.Serializable;

/**
 * 服务区域
 */
public class CityArea implements Serializable {

    /**
     * The server's id for the area.
     */
    private String id;

    /*名字*/
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * One meeting place with its name, address, picture and position. The distance s and both
 * coordinates are strings, so callers must parse them before doing any arithmetic.
 */
package com.evdevex.ershoufang.bean;

/**
 * 洽谈地点
 */
public class TalkPlace {

    /*id*/
    private String id;

    /*名字*/
    private String name;

    /*地址*/
    private String addr;

    /*距离（km）*/
    private String s;

    /*图片*/
    private String path;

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

    public String getAddr() {
        return addr;
    }

    public String getS() {
        return s;
    }

    public String getPath() {
        return path;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}

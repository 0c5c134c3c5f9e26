/*
 * A house tag as parsed from data: a name plus a colour string, both read through getters only.
 */
package com.evdevex.ershoufang.bean;

/**
 * 房子标签
 */
public class LidsBean {

    /*标签名*/
    private String name;

    /*标签颜色，如 #e4463b*/
    private String color;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}

/*
 * One hot compound; only its name is kept.
 */
package com.evdevex.ershoufang.bean;

/**
 * 热门小区
 */
public class VillageHot {

    /*小区名*/
    private String name;

    public String getName() {
        return name;
    }
}

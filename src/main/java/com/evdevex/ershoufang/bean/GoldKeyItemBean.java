/*
 * A gold-key item given as a name and a picture path.
 */
package com.evdevex.ershoufang.bean;

/**
 * 金钥匙
 */
public class GoldKeyItemBean {

    /*名字*/
    private String name;

    /*图片*/
    private String path;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}

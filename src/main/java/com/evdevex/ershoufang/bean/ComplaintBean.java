/*
 * A complaint type, of which only the name is kept.
 */
package com.evdevex.ershoufang.bean;

/**
 * 投诉类型
 */
public class ComplaintBean {

    /*名字*/
    private String name;

    public String getName() {
        return name;
    }
}

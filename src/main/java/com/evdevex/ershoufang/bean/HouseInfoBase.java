package com.evdevex.ershoufang.bean;

/**
 * One row of the house facts grid. Rows of type 1 span both columns.
 */
public class HouseInfoBase {

    /*名称*/
    private String title;

    /*内容*/
    private String content;

    /*类型 1 占整行*/
    private int type;

    public HouseInfoBase(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}

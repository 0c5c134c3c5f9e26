/*
 * A help entry given as an id, a title and a description.
 */
package com.evdevex.ershoufang.bean;

/**
 * 帮助条目
 */
public class HelpItemBean {

    /*id*/
    private String id;

    /*标题*/
    private String title;

    /*描述*/
    private String descr;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title and the description can be changed after parsing, but the id cannot.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}

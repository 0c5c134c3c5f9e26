/*
 * One notice: title, body text, time string and a picture path. Per the field's rule, getPath can
 * return null or empty, so check it before loading an image.
 */
package com.evdevex.ershoufang.bean;

/**
 * 通知
 */
public class NoticeItemBean {

    /*标题*/
    private String title;

    /*内容*/
    private String descr;

    /*时间*/
    private String ctimes;

    /*图片，可为空*/
    private String path;

    public String getTitle() {
        return title;
    }

    public String getDescr() {
        return descr;
    }

    public String getCtimes() {
        return ctimes;
    }

    public String getPath() {
        return path;
    }
}

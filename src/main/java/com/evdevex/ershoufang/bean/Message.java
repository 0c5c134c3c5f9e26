/*
 * One conversation row in the message list, read-only through getters. The other side's uid and
 * the unread count are ints, while the time is kept as a plain string.
 */
package com.evdevex.ershoufang.bean;

/**
 * 消息列表中的一个会话
 */
public class Message {

    /*对方id*/
    private int uid;

    /*头像（相对路径）*/
    private String icon;

    /*名字*/
    private String name;

    /*最后一条消息*/
    private String content;

    /*时间*/
    private String ctime;

    /*未读数*/
    private int isreadnum;

    public int getUid() {
        return uid;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public int getIsreadnum() {
        return isreadnum;
    }
}

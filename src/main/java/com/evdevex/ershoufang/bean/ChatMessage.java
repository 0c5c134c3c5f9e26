/*
 * The chat partner's user id, avatar and nickname.
 */
package com.evdevex.ershoufang.bean;

/**
 * 聊天对象（房源发布人）的信息
 */
public class ChatMessage {

    /*用户id*/
    private String uid;

    /*头像*/
    private String icon;

    /*昵称*/
    private String nickname;

    public String getUid() {
        return uid;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }
}

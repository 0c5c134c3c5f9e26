/*
 * Holds the login result both as a Room entity and as a Serializable object, with public fields
 * that callers can read directly or through the getters. id is the primary key. isarea carries
 * @Ignore, so Room neither stores nor restores it, and it reads as 0 after a load from the table.
 */
package com.evdevex.ershoufang.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * 登录信息，保存在 session 文件和 LoginInfo 表中
 */
@Entity
public class LoginInfo implements Serializable {

    public String uid;

    /*登录类型，如 weixin*/
    public String type;

    public String mobile;

    public String isopen;

    /*是否可以聊天*/
    public String ischat;

    /*主键，始终为 0：表中只存一条*/
    @PrimaryKey
    public int id;

    public String token;

    /*第三方账号 id*/
    public String usid;

    /*即时通讯签名*/
    public String sign;

    /*是否需要选择区域 1 需要*/
    @Ignore
    public int isarea;

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsid() {
        return usid;
    }

    public String getSign() {
        return sign;
    }

    public int getIsarea() {
        return isarea;
    }
}

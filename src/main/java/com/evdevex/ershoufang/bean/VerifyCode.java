package com.evdevex.ershoufang.bean;

/**
 * 短信验证码
 */
@SuppressWarnings("WeakerAccess")
public class VerifyCode {

    /*验证码*/
    public String code;

    /*倒计时时长，单位（秒）*/
    public int second;

    /*是否有设置密码*/
    public int set_passwd;

}

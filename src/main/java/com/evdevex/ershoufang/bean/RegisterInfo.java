/*
 * Carries the registered mobile number back to the login screen; being Serializable lets it ride
 * in an Intent extra.
 */
package com.evdevex.ershoufang.bean;

import java.io.Serializable;

/**
 * 注册结果，随 Intent 回到登录页
 */
public class RegisterInfo implements Serializable {

    /*手机号*/
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}

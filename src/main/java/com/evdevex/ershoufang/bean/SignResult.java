/*
 * Holds the signature string returned for a video upload.
 */
package com.evdevex.ershoufang.bean;

/**
 * 视频上传签名
 */
public class SignResult {

    /*签名*/
    private String sign;

    public String getSign() {
        return sign;
    }
}

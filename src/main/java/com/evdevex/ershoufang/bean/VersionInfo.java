package com.evdevex.ershoufang.bean;

/**
 * forces is 1 for a mandatory update, and types holds the text "off" or "open".
 */
public class VersionInfo {

    /*版本数字*/
    public String number;

    /*文件地址*/
    public String url;

    /*更新内容*/
    public String content;

    /*强制更新 0 不是 1 是*/
    public int forces;

    /*用户api关闭  off 关闭   open 打开*/
    public String types;

}

/*
 * Wraps the single integer notreadnum behind a plain getter and setter.
 */
package com.evdevex.ershoufang.bean;

public class ChatNum {

    private int notreadnum;

    public int getNotreadnum() {
        return notreadnum;
    }

    public void setNotreadnum(int notreadnum) {
        this.notreadnum = notreadnum;
    }
}

package com.evdevex.ershoufang.play.bean;

/**
 * What the player learned of a video once it was prepared: its address and length in ms.
 */
public class VodRspData {
    public final String url;
    public final int duration;

    public VodRspData(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }
}

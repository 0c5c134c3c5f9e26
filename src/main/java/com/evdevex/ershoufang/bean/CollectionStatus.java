/*
 * Holds one integer collection status in the field spelled ststus.
 */
package com.evdevex.ershoufang.bean;

public class CollectionStatus {

    /*收藏状态*/
    private int ststus;

    public int getStstus() {
        return ststus;
    }

    public void setStstus(int ststus) {
        this.ststus = ststus;
    }
}

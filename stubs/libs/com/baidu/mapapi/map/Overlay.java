// Part of the map SDK stand-in: something kept on a map, with extra data.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    private final BaiduMap map;
    private final Bundle extraInfo;

    Overlay(BaiduMap map, Bundle extraInfo) {
        this.map = map;
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}

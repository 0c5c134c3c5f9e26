/*
 * Wraps one location client that gets a default option of bd09ll coordinates when built. Callers
 * register and unregister their own listeners on it, may replace the option, and start and stop
 * the client.
 */
package com.evdevex.ershoufang.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包装一个 LocationClient，由 Application 创建一次，各页面注册自己的监听
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext);
        // Set before anything can start the client, so locations arrive in bd09ll even if no other
        // option is ever given.
        client.setLocOption(getDefaultLocationClientOption());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * Replaces the whole option. To keep bd09ll, start from getDefaultLocationClientOption() and
     * change that one.
     */
    public void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    /**
     * 默认定位参数：百度经纬度坐标（bd09ll），与 SDKInitializer 设置的坐标类型一致
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        return option;
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}

package com.evdevex.ershoufang.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Handler;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.CityBean;

import java.util.List;

/**
 * Reads the saved location city.
 */
public class LocationCacheUtils {

    /**
     * Reads the first stored location city (null when there is none) on a worker thread and hands
     * it to the listener on the main thread, unless owner has been destroyed by then.
     */
    public static void getLocationCity(final LifecycleOwner owner, Context context, final GetLocationCityListener listener) {
        final Handler handler = new Handler(context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<CityBean> list = CustomAppliction.getAppDatabase().cityDao().getLocationCity();
                final CityBean cityBean = list == null || list.size() <= 0 ? null : list.get(0);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            listener.getLocationCity(cityBean);
                        }
                    }
                });
            }
        }).start();
    }

    public interface GetLocationCityListener {
        void getLocationCity(CityBean cityBean);
    }
}

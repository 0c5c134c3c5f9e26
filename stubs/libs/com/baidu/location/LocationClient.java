// Stand-in for the location SDK's client (a device): each start() reports one fix to the
// registered listeners on the main looper. The position comes from the JVM system properties
// "stubs.location.lat", "stubs.location.lng" and "stubs.location.city"; without lat/lng the fix
// fails with BDLocation.TypeServerError.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each start posts one fix to a copy of the listener list, which is skipped if stop ran first. The
 * context and the option are stored or ignored and never read.
 */
public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = readLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation readLocation() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty("stubs.location.lat");
        String lng = System.getProperty("stubs.location.lng");
        if (lat == null || lng == null) return location;
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return location;
        }
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setCity(System.getProperty("stubs.location.city"));
        return location;
    }
}

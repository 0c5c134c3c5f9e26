// Stand-in for the map SDK's initializer: keeps the application context (the POI search reads its
// data file through it) and the coordinate type the app chooses.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static Context getContext() {
        return context;
    }
}

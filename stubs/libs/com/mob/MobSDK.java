// Stand-in for the share SDK's entry point (com.mob.MobSDK): keeps the application context for the
// platforms of cn.sharesdk.*.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}

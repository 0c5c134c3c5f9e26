// The in-process IM service replacing the IM SDK (com.tencent.imsdk): its entry point.
package com.tencent.imsdk;

import android.content.Context;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private Context context;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context ctx, TIMSdkConfig config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }
}

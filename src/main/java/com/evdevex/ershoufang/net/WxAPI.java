/*
 * Makes the WeChat API object on first use from the application context and registers the app id
 * with it once. The method is synchronized, so concurrent first calls still create and register a
 * single object.
 */
package com.evdevex.ershoufang.net;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 API：第一次使用时创建并注册到微信
 */
public class WxAPI {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI api;

    public static synchronized IWXAPI get() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(CustomAppliction.application, APP_ID);
            api.registerApp(APP_ID);
        }
        return api;
    }
}

// Part of the share SDK stand-in: WeChat (friends). Signing in reads the WeChat user from the JVM
// system properties "stubs.wechat.id", "stubs.wechat.name" and "stubs.wechat.icon" (no id: no
// account) and authorises it.
package cn.sharesdk.wechat.friends;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected HashMap<String, Object> signIn() {
        String id = System.getProperty("stubs.wechat.id");
        if (id == null || id.isEmpty()) return null;
        String name = System.getProperty("stubs.wechat.name", "");
        String icon = System.getProperty("stubs.wechat.icon", "");
        saveAccount(id, name, icon);
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", id);
        user.put("nickname", name);
        user.put("headimgurl", icon);
        return user;
    }
}

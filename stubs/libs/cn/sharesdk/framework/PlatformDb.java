// Part of the share SDK stand-in: the signed-in account of a platform, kept in the app's shared
// preferences (one file per platform).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import com.mob.MobSDK;

public class PlatformDb {

    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    private SharedPreferences prefs() {
        return MobSDK.getContext().getSharedPreferences("sharesdk_" + platformName, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs().getString("id", "");
    }

    public String getUserName() {
        return prefs().getString("name", "");
    }

    public String getUserIcon() {
        return prefs().getString("icon", "");
    }

    boolean isValid() {
        return !getUserId().isEmpty();
    }

    void save(String id, String name, String icon) {
        prefs().edit().putString("id", id).putString("name", name).putString("icon", icon).apply();
    }
}

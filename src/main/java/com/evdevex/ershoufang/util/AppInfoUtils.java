/*
 * Reads this app's versionName through PackageManager, looking up its own package name, and falls
 * back to an empty string when the lookup fails.
 */
package com.evdevex.ershoufang.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /**
     * 当前应用的版本名称（versionName），取不到时为空字符串
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

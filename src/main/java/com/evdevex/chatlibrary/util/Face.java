/*
 * One emoticon entry as read by Gson: the JSON key becomes the visible text and the value becomes
 * the drawable file name. getResId resolves that name in the app package and yields 0 when no such
 * drawable exists.
 */
package com.evdevex.chatlibrary.util;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

public class Face {
    @SerializedName("key")
    public String visibleText;

    @SerializedName("value")
    public String fileName;

    public String getVisibleText() {
        return visibleText;
    }

    public String getFileName() {
        return fileName;
    }

    @DrawableRes
    public int getResId(Context context) {
        return context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
    }
}

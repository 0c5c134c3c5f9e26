/*
 * Static holder for an IMDataListener set through init. getContext and getBaseUrl delegate to it,
 * so init must run first or they throw NullPointerException.
 */
package com.evdevex.chatlibrary;

import android.content.Context;

import com.evdevex.chatlibrary.inter.IMDataListener;

public class IMUtils {
    private static IMDataListener mimDataListener;

    public static void init(IMDataListener imDataListener) {
        mimDataListener = imDataListener;
    }

    public static Context getContext() {
        return mimDataListener.getContText();
    }

    public static String getBaseUrl(){
        return mimDataListener.getBaseUrl();
    }
}

/*
 * Shows a message as a short toast on the given context.
 */
package com.evdevex.library.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * 短时间显示 Toast
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

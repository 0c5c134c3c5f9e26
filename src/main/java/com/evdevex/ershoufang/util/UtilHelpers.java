/*
 * Hides the soft keyboard when a touch falls outside a given EditText, testing the touch's raw
 * screen point against the view's on-screen rectangle.
 */
package com.evdevex.ershoufang.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class UtilHelpers {

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        // Non-EditText views and touches inside the field return early, so the keyboard stays.
        if (!(view instanceof EditText) || isTouchInView(event, view)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static boolean isTouchInView(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Both sides are screen coordinates and the edges count as inside: a view at x 100 with
        // width 200 contains x 300 but not 301.
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}

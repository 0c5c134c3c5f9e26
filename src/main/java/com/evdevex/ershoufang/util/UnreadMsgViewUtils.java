/*
 * Shows a MsgView badge either as a count or as an empty dot, and sets the dot's fixed pixel size;
 * both methods return quietly on a null view.
 */
package com.evdevex.ershoufang.util;

import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

/**
 * 未读消息红点
 */
public class UnreadMsgViewUtils {

    /**
     * num 大于 0 显示数字（超过 99 显示 99+），宽高随文字；否则只显示红点
     */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            // With no number the text is cleared and the current size kept, such as one set by
            // setSize.
            msgView.setText("");
            return;
        }
        // For example 7 shows 7 and 150 shows 99+.
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp != null) {
            // Wrap content replaces a fixed dot size so the number fits.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * 设置红点宽高（px）
     */
    public static void setSize(MsgView msgView, int size) {
        if (msgView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(size, size);
        }
        lp.width = size;
        lp.height = size;
        msgView.setLayoutParams(lp);
    }
}
